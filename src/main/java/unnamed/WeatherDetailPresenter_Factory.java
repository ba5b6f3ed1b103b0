/*
 * Dagger factory for WeatherDetailPresenter. It constructs the presenter from a model and the
 * page's WeatherDetailModule, then hands four app-wide objects to
 * WeatherDetailPresenterMembersInjector. The model provider accepts any subtype of the contract's
 * model interface.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WeatherDetailPresenter_Factory implements Factory<WeatherDetailPresenter> {
  /**
   * The wildcard type lets a provider of a concrete model class be passed without casting.
   */
  public final Provider<? extends WeatherDetailContract.WeatherDetailModel> modelProvider;
  public final Provider<WeatherDetailContract.WeatherDetailModule> rootViewProvider;
  public final Provider<RxErrorHandler> mErrorHandlerProvider;
  public final Provider<Application> mApplicationProvider;
  public final Provider<ImageLoader> mImageLoaderProvider;
  public final Provider<AppManager> mAppManagerProvider;

  public WeatherDetailPresenter_Factory(Provider<? extends WeatherDetailContract.WeatherDetailModel> modelProvider,
      Provider<WeatherDetailContract.WeatherDetailModule> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WeatherDetailPresenter get() {
    // Model and view are fetched first and passed to the constructor. If either provider is
    // scoped, repeated get() calls share that object while still building a new presenter.
    WeatherDetailPresenter instance = new WeatherDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Members are injected only after construction, so code in the presenter's constructor sees
    // these four fields unset.
    WeatherDetailPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeatherDetailPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeatherDetailPresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeatherDetailPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same parameters in the same order as the constructor, which it simply calls.
   */
  public static WeatherDetailPresenter_Factory create(
      Provider<? extends WeatherDetailContract.WeatherDetailModel> modelProvider,
      Provider<WeatherDetailContract.WeatherDetailModule> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WeatherDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
