/*
 * Hand-written in the shape of a Dagger component, this wires a WeatherShareActivity to its
 * presenter. The constructor builds every provider once in initialize, and inject later pulls the
 * presenter from them. Most dependencies are read lazily from the parent AppComponent through
 * small adapter providers. The model and presenter are wrapped in DoubleCheck, so each component
 * instance creates at most one of each and reuses it on later injections. The Builder must receive
 * both the share params and the AppComponent before build.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.galnenix.weather.modules.share.mvp.model.WeatherShareModel;
import com.pelvivel.galnenix.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.pelvivel.galnenix.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "DoubleCheckedLocking"
})
public final class DaggerWeatherShareComponent implements WeatherShareComponent {
  // Each field below is assigned only in initialize and stays fixed for the component's life.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<WeatherShareModel> weatherShareModelProvider;

  // Holds the ShareParams passed to the builder; InstanceFactory returns that same object on every
  // get.
  public Provider<WeatherShareModule.ShareParams> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<WeatherSharePresenter> weatherSharePresenterProvider;

  // Self reference kept in the usual generated-component shape; nothing here reads it.
  public final DaggerWeatherShareComponent weatherShareComponent = this;

  public DaggerWeatherShareComponent(AppComponent appComponentParam,
      WeatherShareModule.ShareParams viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static WeatherShareComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final WeatherShareModule.ShareParams viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes the model, so the first get builds it from the repository manager, Gson
    // and Application, and later gets return that instance.
    this.weatherShareModelProvider = DoubleCheck.provider(WeatherShareModule_ProvideModelFactory
        .create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model and view providers are passed raw to match the factory's parameter types.
    // DoubleCheck makes the presenter a per-component singleton, so injecting two activities with
    // one component would share a presenter.
    this.weatherSharePresenterProvider = DoubleCheck.provider(WeatherSharePresenterFactory.create((Provider) weatherShareModelProvider, (Provider) viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Sets the activity's mPresenter field, which triggers creation of the presenter and its model
  // on the first call.
  @CanIgnoreReturnValue
  private WeatherShareActivity injectWeatherShareActivity(WeatherShareActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, weatherSharePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WeatherShareActivity activity) {
    injectWeatherShareActivity(activity);
  }

  // Collects the two required inputs; each setter rejects null at once with NullPointerException.
  public static final class Builder implements WeatherShareComponent.Builder {
    public WeatherShareModule.ShareParams view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder module(WeatherShareModule.ShareParams view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WeatherShareComponent build() {
      Preconditions.checkBuilderRequirement(view, WeatherShareModule.ShareParams.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWeatherShareComponent(appComponent, view);
    }
  }

  // The six nested providers share one pattern: each get calls the matching AppComponent accessor
  // every time and throws if it returns null. They keep no cached value of their own.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent turns a null from the parent component into a
      // NullPointerException with a descriptive message, rather than passing null on.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  public static final class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  public static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  public static final class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
