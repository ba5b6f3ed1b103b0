/*
 * Supplies WeatherHomePresenter to Dagger from six providers. Model and view go to the
 * constructor; the error handler, Application, ImageLoader and AppManager are assigned directly to
 * fields afterwards.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelvivel.galnenix.weather.main.fragment.mvp.presenter.WeatherHomePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. Each get() builds a new presenter from the model and view, then sets its four
 * injected fields.
 */
@DaggerGenerated
public final class WeatherHomePresenter_Factory implements Factory<WeatherHomePresenter> {
  /**
   * Wildcard types accept providers of concrete model and view classes without casting.
   */
  public final Provider<? extends WeatherHomeContract.Model> modelProvider;

  public final Provider<? extends WeatherHomeContract.View> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; nothing is fetched until get().
   */
  public WeatherHomePresenter_Factory(Provider<? extends WeatherHomeContract.Model> modelProvider,
      Provider<? extends WeatherHomeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public WeatherHomePresenter get() {
    // The model is read before the view, and both are fetched again from their providers on each
    // get().
    WeatherHomePresenter instance = new WeatherHomePresenter(modelProvider.get(), viewProvider.get());
    // These assignments happen after the constructor returns, so the constructor sees the four
    // fields unset. Unlike WeatherDetailPresenter_Factory, this factory sets the fields directly
    // rather than through a members injector.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Same parameter order as the constructor, which it calls unchanged.
   */
  public static WeatherHomePresenter_Factory create(Provider<? extends WeatherHomeContract.Model> modelProvider,
      Provider<? extends WeatherHomeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeatherHomePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
