package unnamed;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.weather.module_days.di.module.MainModule;
import com.weather.module_days.mvp.contract.MainContract;
import com.weather.module_days.mvp.model.MainModel;
import com.weather.module_days.mvp.presenter.MainPresenter;
import com.weather.module_days.mvp.ui.activity.FortyFiveDaysActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the 45-day page: the view and the model from MainModule through its factories, one
 * of each and one presenter per component.
 */
@DaggerGenerated
public final class DaggerMainComponent {
  public Provider<MainContract.Model> modelProvider;
  public Provider<MainContract.View> viewProvider;
  public Provider<MainPresenter> presenterProvider;

  public DaggerMainComponent(AppComponent appComponentParam, MainModule moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final MainModule moduleParam) {
    Provider<MainModel> mainModelProvider = () -> new MainModel(
        Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
    this.modelProvider = DoubleCheck.provider(MainModule_ProvideModelFactory.create(moduleParam, mainModelProvider));
    this.viewProvider = DoubleCheck.provider(MainViewFactory.create(moduleParam));
    this.presenterProvider = DoubleCheck.provider(() -> {
      MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
      instance.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler());
      return instance;
    });
  }

  public void inject(FortyFiveDaysActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    public MainModule mainModule;
    public AppComponent appComponent;

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerMainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(appComponent, mainModule);
    }
  }
}
