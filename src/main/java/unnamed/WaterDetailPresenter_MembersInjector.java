/*
 * Dagger members injector that fills four fields of a WaterDetailPresenter: its RxErrorHandler,
 * Application, ImageLoader and AppManager. injectMembers asks each stored provider for a value and
 * writes it through the matching static inject method. Each of those methods can also be called on
 * its own with a ready value.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class WaterDetailPresenter_MembersInjector implements MembersInjector<WaterDetailPresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public WaterDetailPresenter_MembersInjector(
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
   * Static entry point that forwards the four providers to the constructor.
   */
  public static MembersInjector<WaterDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaterDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WaterDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation names the exact field written below. These direct assignments compile only
   * because the presenter's fields are public, since the presenter lives in another package.
   */
  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter.mErrorHandler")
  public static void injectMErrorHandler(WaterDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter.mApplication")
  public static void injectMApplication(WaterDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter.mImageLoader")
  public static void injectMImageLoader(WaterDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter.mAppManager")
  public static void injectMAppManager(WaterDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
