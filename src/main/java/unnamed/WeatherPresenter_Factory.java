/*
 * Builds WeatherPresenter instances for the dependency graph. The six providers are stored
 * untouched by the constructor or by create, and only get() calls them. get() constructs the
 * presenter from the model and view, then writes the error handler, Application, image loader and
 * app manager into its fields. Each get() returns a new presenter, and whether any dependency is
 * shared depends on the providers themselves.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelvivel.galnenix.weather.main.fragment.mvp.presenter.WeatherPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. Each get() builds a new presenter from the model and view, then sets its four
 * injected fields.
 */
@DaggerGenerated
public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  /**
   * The wildcard lets any implementation of the contract's Model be supplied; get() passes it
   * straight to the presenter's constructor, as it does with the view below.
   */
  public final Provider<? extends WeatherContract.Model> modelProvider;

  public final Provider<? extends WeatherContract.View> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public WeatherPresenter_Factory(Provider<? extends WeatherContract.Model> modelProvider,
      Provider<? extends WeatherContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WeatherPresenter get() {
    WeatherPresenter instance = new WeatherPresenter(modelProvider.get(), viewProvider.get());
    // These four writes come after the constructor returns, so the constructor runs before any of
    // them is set; their order among themselves does not matter here.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static counterpart of the constructor; no provider is called here, so creating the factory
   * builds nothing until get().
   */
  public static WeatherPresenter_Factory create(Provider<? extends WeatherContract.Model> modelProvider,
      Provider<? extends WeatherContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeatherPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
