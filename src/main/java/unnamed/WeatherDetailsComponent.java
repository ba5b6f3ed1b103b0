/*
 * Wires one WeatherDetailsFragment. The builder collects an AppComponent and the fragment,
 * initialize() builds providers over them, and inject() stores the presenter in the fragment's
 * mPresenter field. App-wide objects are fetched lazily from the AppComponent each time a provider
 * is read, and a null result becomes an exception.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.model.WeatherDetailsModel;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component of one day page of the every-day weather: one model and one presenter per component.
 */
@DaggerGenerated
public final class WeatherDetailsComponent {
  public Provider<WeatherDetailsModel> modelProvider;
  public Provider<WeatherDetailsContract.View> viewProvider;
  public Provider<WeatherdetailsPresenter> presenterProvider;

  public WeatherDetailsComponent(AppComponent appComponentParam, WeatherDetailsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final WeatherDetailsContract.View viewParam) {
    // Each lambda calls the AppComponent only when read, not now; checkNotNullFromComponent throws
    // if that accessor returns null.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.application());
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler());
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader());
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.appManager());
    // DoubleCheck caches the first model built, and the presenter provider below reuses it.
    this.modelProvider = DoubleCheck.provider(() -> new WeatherDetailsModel(
        Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
    // Wraps the given fragment so the presenter factory receives this exact instance.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Must come after modelProvider and viewProvider are set, because the factory keeps references
    // to them.
    this.presenterProvider = DoubleCheck.provider(WeatherdetailsPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(WeatherDetailsFragment fragment) {
    // Calling inject twice, or on another fragment, hands over the same cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    public AppComponent appComponent;
    public WeatherDetailsContract.View fragment;

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with an exception instead of waiting for build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder fragment(WeatherDetailsContract.View fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public WeatherDetailsComponent build() {
      // Throws IllegalStateException if appComponent() or fragment() was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragment, WeatherDetailsContract.View.class);
      return new WeatherDetailsComponent(appComponent, fragment);
    }
  }
}
