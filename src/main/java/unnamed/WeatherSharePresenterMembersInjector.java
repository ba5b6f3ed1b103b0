/*
 * Dagger-generated injector that fills four fields of WeatherSharePresenter. The constructor and
 * create only store the providers. Each injectMembers call asks every provider for a value, in the
 * order error handler, application, image loader, app manager, and hands each value to a static
 * setter that assigns the matching field directly.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.galnenix.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherSharePresenterMembersInjector implements MembersInjector<WeatherSharePresenter> {
  // Providers are held instead of values, so the provider's own binding decides whether each
  // injection gets a shared or a new instance.
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public WeatherSharePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<WeatherSharePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WeatherSharePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WeatherSharePresenter instance) {
    // Values are fetched at the moment of injection, not when the injector is built.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  // Names the fully qualified presenter field that this setter writes.
  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.share.mvp.presenter.WeatherSharePresenter.mErrorHandler")
  public static void injectErrorHandler(WeatherSharePresenter instance,
      RxErrorHandler mErrorHandler) {
    // The presenter is in another package, so this direct assignment compiles only because the
    // field is public.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.share.mvp.presenter.WeatherSharePresenter.mApplication")
  public static void injectApplication(WeatherSharePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.share.mvp.presenter.WeatherSharePresenter.mImageLoader")
  public static void injectImageLoader(WeatherSharePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.share.mvp.presenter.WeatherSharePresenter.mAppManager")
  public static void injectAppManager(WeatherSharePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
