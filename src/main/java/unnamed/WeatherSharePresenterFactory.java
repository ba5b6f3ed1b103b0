/*
 * Dagger factory that builds a WeatherSharePresenter. get() calls the constructor with the model
 * and view from their providers. It then fills the error handler, application, image loader and
 * app manager fields through WeatherSharePresenterMembersInjector. Each get() makes a new
 * presenter and calls every provider once.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.galnenix.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class WeatherSharePresenterFactory implements Factory<WeatherSharePresenter> {
  public final Provider<WeatherShareContract.ShareModel2> modelProvider;

  public final Provider<WeatherShareContract.ShareParams> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  // Holds six providers, none of them invoked here; the two contract providers feed the
  // constructor, and the other four feed field injection.
  public WeatherSharePresenterFactory(Provider<WeatherShareContract.ShareModel2> modelProvider,
      Provider<WeatherShareContract.ShareParams> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public WeatherSharePresenter get() {
    // Constructor arguments come first because field injection needs an existing instance. The
    // four fields are set afterwards in the order below, so they are not yet injected while the
    // constructor runs.
    WeatherSharePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WeatherSharePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WeatherSharePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WeatherSharePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WeatherSharePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static helper that forwards the six providers to the constructor.
  public static WeatherSharePresenterFactory create(Provider<WeatherShareContract.ShareModel2> modelProvider,
      Provider<WeatherShareContract.ShareParams> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WeatherSharePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Builds a presenter from a ready model and view without any providers, leaving the injected
  // fields for the caller to set.
  public static WeatherSharePresenter newInstance(WeatherShareContract.ShareModel2 model, WeatherShareContract.ShareParams view) {
    return new WeatherSharePresenter(model, view);
  }
}
