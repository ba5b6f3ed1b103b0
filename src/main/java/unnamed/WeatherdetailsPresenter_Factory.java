/*
 * Produces WeatherdetailsPresenter instances for the dependency graph. The constructor and create
 * only store the six providers. get() then calls them, passing the model and root view into the
 * presenter's constructor and handing the other four dependencies to
 * WeatherdetailsPresenter_MembersInjector, one static call per field. Every get() returns a new
 * presenter.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WeatherdetailsPresenter_Factory implements Factory<WeatherdetailsPresenter> {
  /**
   * Any implementation of the details contract's Model is accepted, while the view provider must
   * yield exactly WeatherDetailsContract.View.
   */
  public final Provider<? extends WeatherDetailsContract.Model> modelProvider;
  /**
   * Supplies the view passed as the presenter's second constructor argument.
   */
  public final Provider<WeatherDetailsContract.View> rootViewProvider;
  public final Provider<RxErrorHandler> mErrorHandlerProvider;
  public final Provider<Application> mApplicationProvider;
  public final Provider<ImageLoader> mImageLoaderProvider;
  public final Provider<AppManager> mAppManagerProvider;

  public WeatherdetailsPresenter_Factory(Provider<? extends WeatherDetailsContract.Model> modelProvider,
      Provider<WeatherDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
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
  public WeatherdetailsPresenter get() {
    WeatherdetailsPresenter instance = new WeatherdetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // Member injection follows construction, so the presenter's constructor runs before the error
    // handler, Application, image loader and app manager are set; the injector's static methods do
    // the writes instead of direct field assignment.
    WeatherdetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeatherdetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeatherdetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeatherdetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; storing the providers here builds no presenter.
   */
  public static WeatherdetailsPresenter_Factory create(Provider<? extends WeatherDetailsContract.Model> modelProvider,
      Provider<WeatherDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherdetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
