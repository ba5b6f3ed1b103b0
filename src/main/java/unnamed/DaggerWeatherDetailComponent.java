/*
 * Implements WeatherDetailComponent with Dagger. The Builder collects an AppComponent and a
 * WeatherDetailModule, and build() constructs the component. initialize() then wires provider
 * chains that pull shared objects from the AppComponent and combine them into a WeatherDetailModel
 * and a WeatherDetailPresenter. Both the model and presenter providers are wrapped in DoubleCheck,
 * so each component instance creates at most one of each and reuses it. inject() hands that
 * presenter to a Weather15DetailFragment through BaseFragment_MembersInjector.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.model.WeatherDetailModel;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity.Weather15DetailFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
public final class DaggerWeatherDetailComponent implements WeatherDetailComponent {
  public final DaggerWeatherDetailComponent self = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<WeatherDetailModel> modelProvider;

  public Provider<WeatherDetailContract.WeatherDetailModule> contractViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<WeatherDetailPresenter> presenterProvider;

  /**
   * Expects both arguments to be non-null, which Builder.build() checks before calling it;
   * providers are set up at once, but no object is created until some get() is called.
   */
  public DaggerWeatherDetailComponent(AppComponent appComponentParam,
      WeatherDetailContract.WeatherDetailModule moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  public static WeatherDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before it is passed to a factory that depends on it.
   * So the model comes after the repository, Gson and Application providers, and the presenter
   * comes last.
   */
  private void initialize(final AppComponent appComponentParam,
      final WeatherDetailContract.WeatherDetailModule moduleParam) {
    // These adapter providers do not cache, so each get() asks the AppComponent again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck creates the model lazily, once per component and thread-safely on first access,
    // and the presenter receives that single model.
    this.modelProvider = DoubleCheck.provider(WeatherDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module object given to the builder is bound as it is, and InstanceFactory returns that
    // same instance on every get().
    this.contractViewProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Scoped like the model: the first get() builds the presenter from the six providers, and
    // later calls return the same one.
    this.presenterProvider = DoubleCheck.provider(WeatherDetailPresenter_Factory.create(modelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(Weather15DetailFragment fragment) {
    // Every call injects the one cached presenter, so two fragments injected by the same component
    // share it.
    injectWeather15DetailFragment(fragment);
  }

  @CanIgnoreReturnValue
  private Weather15DetailFragment injectWeather15DetailFragment(Weather15DetailFragment instance) {
    // Only the mPresenter field is set here; the get() call creates the model and presenter if
    // this is the first request.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once, and build() throws if either setter was skipped.
   */
  public static final class Builder implements WeatherDetailComponent.Builder {
    public WeatherDetailContract.WeatherDetailModule module;

    public AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(WeatherDetailContract.WeatherDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public WeatherDetailComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type while the
      // field is still null.
      Preconditions.checkBuilderRequirement(module, WeatherDetailContract.WeatherDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWeatherDetailComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider below adapts one AppComponent accessor to Provider, and
   * checkNotNullFromComponent throws if the AppComponent returns null.
   */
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

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
}
