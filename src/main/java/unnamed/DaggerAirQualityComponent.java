package unnamed;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.model.AirQutalityFragmentModel;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.presenter.AirQualityPresenter;
import com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the air-quality page: one model and one presenter per component.
 */
@DaggerGenerated
public final class DaggerAirQualityComponent implements AirQualityComponent {
  public Provider<AirQualityContract.Model> modelProvider;
  public Provider<AirQualityContract.View> viewProvider;
  public Provider<AirQualityPresenter> presenterProvider;

  public DaggerAirQualityComponent(AppComponent appComponentParam, AirQualityContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AirQualityComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final AirQualityContract.View viewParam) {
    this.modelProvider = DoubleCheck.provider(() -> new AirQutalityFragmentModel(
        Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.presenterProvider = DoubleCheck.provider(() -> {
      AirQualityPresenter instance = new AirQualityPresenter(modelProvider.get(), viewProvider.get());
      instance.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler());
      return instance;
    });
  }

  @Override
  public void inject(NewAirQualityFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder implements AirQualityComponent.Builder {
    public AirQualityContract.View view;
    public AppComponent appComponent;

    @Override
    public Builder view(AirQualityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AirQualityComponent build() {
      Preconditions.checkBuilderRequirement(view, AirQualityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAirQualityComponent(appComponent, view);
    }
  }
}
