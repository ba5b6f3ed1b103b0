/*
 * Creates TyphoonDetailPresenter instances. The model and the view are passed to the constructor,
 * and the error handler, Application, image loader and app manager are then assigned to the
 * presenter's fields. Each get asks every provider once and returns a new presenter. The component
 * memoizes the result, so the screen keeps a single presenter.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter.TyphoonDetailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class TyphoonDetailPresenter_Factory implements Factory<TyphoonDetailPresenter> {
  /**
   * The wildcard type lets the component pass a Provider of the concrete TyphoonDetailModel where
   * the contract's Model is expected.
   */
  public final Provider<? extends TyphoonDetailContract.Model> modelProvider;
  public final Provider<TyphoonDetailContract.View2> rootViewProvider;
  public final Provider<RxErrorHandler> mErrorHandlerProvider;
  public final Provider<Application> mApplicationProvider;
  public final Provider<ImageLoader> mImageLoaderProvider;
  public final Provider<AppManager> mAppManagerProvider;

  public TyphoonDetailPresenter_Factory(Provider<? extends TyphoonDetailContract.Model> modelProvider,
      Provider<TyphoonDetailContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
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
  public TyphoonDetailPresenter get() {
    // The four field dependencies are assigned after construction, so they are still null while
    // the presenter's constructor runs. Code in the constructor must not touch them.
    TyphoonDetailPresenter instance = new TyphoonDetailPresenter(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static TyphoonDetailPresenter_Factory create(Provider<? extends TyphoonDetailContract.Model> modelProvider,
      Provider<TyphoonDetailContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the six providers. The model and view providers are read only when get runs.
    return new TyphoonDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
