package unnamed;

import android.app.Application;

import com.pelvivel.galnenix.weather.main.fragment.mvp.model.WeatherModel;
import com.pelvivel.galnenix.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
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

/**
 * Component for one home city page (WeatherFragment). Its model and presenter are created once per
 * component and shared by every inject call.
 */
@DaggerGenerated
public final class DaggerWeatherFragmentComponent implements WeatherFragmentComponent {
  public final DaggerWeatherFragmentComponent self = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<WeatherModel> weatherModelProvider;

  public Provider<WeatherContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<WeatherPresenter> weatherPresenterProvider;

  public DaggerWeatherFragmentComponent(AppComponent appComponentParam, WeatherContract.View view) {
    initialize(appComponentParam, view);
  }

  public static WeatherFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before a factory that takes it, so the model provider
   * comes before the presenter factory.
   */
  private void initialize(final AppComponent appComponentParam, final WeatherContract.View view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first instance it creates, so each component holds exactly one model.
    this.weatherModelProvider = DoubleCheck.provider(WeatherModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is the fixed instance passed to the builder.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps the first presenter, so repeated gets return the same object.
    this.weatherPresenterProvider = DoubleCheck.provider(WeatherPresenter_Factory.create(weatherModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(WeatherFragment weatherFragment) {
    injectFragment(weatherFragment);
  }

  @CanIgnoreReturnValue
  private WeatherFragment injectFragment(WeatherFragment instance) {
    // Every fragment injected by this component receives the same presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, weatherPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements WeatherFragmentComponent.Builder {
    public WeatherContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(WeatherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WeatherFragmentComponent build() {
      // build throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, WeatherContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWeatherFragmentComponent(appComponent, view);
    }
  }

  /**
   * These providers cache nothing. Each get asks AppComponent again and throws if it returns null.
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
