/*
 * Dagger members injector for WeatherdetailsPresenter that sets the same four framework fields:
 * error handler, application, image loader and app manager. It holds one provider per field, and
 * injectMembers pulls a value from each and assigns it through a static method. Those static
 * methods also let a caller inject a single field directly.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class WeatherdetailsPresenter_MembersInjector implements MembersInjector<WeatherdetailsPresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; none is called here, so construction does not resolve any
   * dependency.
   */
  public WeatherdetailsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Factory method equivalent to the constructor.
   */
  public static MembersInjector<WeatherdetailsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherdetailsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WeatherdetailsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight to the field named in the annotation, which must be public because the
   * presenter is in a different package. A null value is stored as given.
   */
  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter.mErrorHandler")
  public static void injectMErrorHandler(WeatherdetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter.mApplication")
  public static void injectMApplication(WeatherdetailsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter.mImageLoader")
  public static void injectMImageLoader(WeatherdetailsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Runs last in injectMembers, so the app manager is set only after the other three fields.
   */
  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter.mAppManager")
  public static void injectMAppManager(WeatherdetailsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
