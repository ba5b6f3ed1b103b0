/*
 * Sets four fields of a WeatherDetailPresenter (error handler, application, image loader and app
 * manager) from providers held by the injector. injectMembers calls get() on each provider in a
 * fixed order and passes the result to a static setter. The static setters can also be called
 * directly with ready values.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WeatherDetailPresenterMembersInjector implements MembersInjector<WeatherDetailPresenter> {
  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored, not resolved, so nothing is fetched until injectMembers runs; each
   * run gets fresh objects unless the providers cache.
   */
  public WeatherDetailPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A static factory that matches the constructor and takes the providers in the order the fields
   * are injected.
   */
  public static MembersInjector<WeatherDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WeatherDetailPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WeatherDetailPresenter instance) {
    // Fields are assigned in this order, so a provider that throws leaves the later fields unset.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, so mErrorHandler must be visible from this class; the annotation
   * names that field in full.
   */
  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter.mErrorHandler")
  public static void injectMErrorHandler(WeatherDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter.mApplication")
  public static void injectMApplication(WeatherDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter.mImageLoader")
  public static void injectMImageLoader(WeatherDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter.mAppManager")
  public static void injectMAppManager(WeatherDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
