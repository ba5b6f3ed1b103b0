/*
 * Wires the weather home screen's presenter into HomeMainFragment with Dagger. The Builder
 * collects an AppComponent and a view, and build() checks that both are set before it constructs
 * the component. The component's initialize step chains providers: small adapter classes forward
 * to AppComponent accessors, and the model and presenter providers are wrapped in DoubleCheck so
 * each is created once per component. inject() then pulls the presenter and stores it on the
 * fragment through BaseFragment_MembersInjector. Every provider field is assigned in the
 * constructor, so inject works on any component that build() returned.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.galnenix.weather.main.fragment.mvp.model.WeatherHomeModel;
import com.pelvivel.galnenix.weather.main.fragment.mvp.presenter.WeatherHomePresenter;
import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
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
public final class HomeMainComponent implements HomeMainComponent2 {
  public final HomeMainComponent self = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<WeatherHomeModel> weatherHomeModelProvider;

  public Provider<WeatherHomeContract.View> homeViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<WeatherHomePresenter> weatherHomePresenterProvider;

  /**
   * Construction wires all providers eagerly but creates no model or presenter; those are built on
   * the first get().
   */
  public HomeMainComponent(AppComponent appComponentParam, WeatherHomeContract.View view) {
    initialize(appComponentParam, view);
  }

  public static HomeMainComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any factory that takes it. The model factory
   * gets the repository, Gson and application providers, and the presenter factory gets the model
   * provider plus the view and framework providers.
   */
  private void initialize(final AppComponent appComponentParam, final WeatherHomeContract.View view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes: the first get() builds the model, and later calls return that same
    // instance for this component.
    this.weatherHomeModelProvider = DoubleCheck.provider(WeatherHomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is fixed at build time, and InstanceFactory hands back that exact object.
    this.homeViewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Also memoized, so injecting several fragments through one component shares one presenter,
    // and that presenter receives the single cached model.
    this.weatherHomePresenterProvider = DoubleCheck.provider(WeatherHomePresenter_Factory.create(weatherHomeModelProvider, homeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomeMainFragment homeMainFragment) {
    injectFragment(homeMainFragment);
  }

  @CanIgnoreReturnValue
  private HomeMainFragment injectFragment(HomeMainFragment instance) {
    // The first get() here runs the lazy construction chain, and later injections reuse the cached
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, weatherHomePresenterProvider.get());
    return instance;
  }

  public static final class Builder implements HomeMainComponent2.Builder {
    public WeatherHomeContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with a NullPointerException rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(WeatherHomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeMainComponent2 build() {
      // Throws an IllegalStateException naming the missing type if view() or appComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(view, WeatherHomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeMainComponent(appComponent, view);
    }
  }

  /**
   * Each adapter class below reads its dependency from AppComponent on every get(), keeps no cache
   * of its own, and fails if the component returns null.
   */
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
