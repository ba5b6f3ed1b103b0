/*
 * Creates WaterDetailPresenter instances. The model and view go to the constructor, and the error
 * handler, Application, image loader and app manager are then set through
 * WaterDetailPresenter_MembersInjector. Each get asks every provider once and returns a new
 * presenter; the component's memoizing wrapper keeps a single presenter per screen.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WaterDetailPresenter_Factory implements Factory<WaterDetailPresenter> {
  /**
   * The wildcard lets the component supply a Provider of the concrete WaterDetailModel for the
   * contract's Model type.
   */
  public final Provider<? extends WaterDetailContract.Model> modelProvider;
  public final Provider<WaterDetailContract.View2> rootViewProvider;
  public final Provider<RxErrorHandler> mErrorHandlerProvider;
  public final Provider<Application> mApplicationProvider;
  public final Provider<ImageLoader> mImageLoaderProvider;
  public final Provider<AppManager> mAppManagerProvider;

  public WaterDetailPresenter_Factory(Provider<? extends WaterDetailContract.Model> modelProvider,
      Provider<WaterDetailContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WaterDetailPresenter get() {
    // The four member dependencies are injected only after construction, so the presenter's
    // constructor sees them as null.
    WaterDetailPresenter instance = new WaterDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The static injector methods write each dependency into its presenter field, in the order
    // error handler, Application, image loader, app manager.
    WaterDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaterDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaterDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaterDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WaterDetailPresenter_Factory create(Provider<? extends WaterDetailContract.Model> modelProvider,
      Provider<WaterDetailContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the six providers. Nothing is built until get.
    return new WaterDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
