/*
 * Dagger-generated injector that fills four fields of a FeedBackPresenter from providers. The
 * constructor, or create, stores one provider per field. injectMembers then calls get() on each
 * provider in a fixed order and passes the value to a static inject method that assigns the
 * matching field directly. The static methods can also be called on their own to set a single
 * field.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.main.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FeedBackPresenterMembersInjector implements MembersInjector<FeedBackPresenter> {
  /**
   * Each provider's get() runs on every injectMembers call, so whether presenters share one
   * instance depends on how that provider is scoped.
   */
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public FeedBackPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FeedBackPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static factory with the same argument order as the constructor; it adds nothing beyond
    // construction.
    return new FeedBackPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FeedBackPresenter instance) {
    // Fields are set in the order error handler, application, image loader, app manager; if a
    // provider throws, the fields after it stay unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified target field so that tooling can match this method
   * to it.
   */
  @InjectedFieldSignature("com.pelvivel.main.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mErrorHandler")
  public static void injectErrorHandler(FeedBackPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field assignment, so the presenter's field must be visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.pelvivel.main.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mApplication")
  public static void injectApplication(FeedBackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.pelvivel.main.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mImageLoader")
  public static void injectImageLoader(FeedBackPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.pelvivel.main.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mAppManager")
  public static void injectAppManager(FeedBackPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
