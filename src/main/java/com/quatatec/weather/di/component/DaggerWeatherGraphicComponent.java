/*
 * Dagger component for the weather graphic screen. The builder collects the view and the app-wide
 * AppComponent, and the constructor wires providers that build the model from the repository
 * manager and the presenter from that model and the view. Both providers are wrapped in
 * DoubleCheck, so each component instance creates at most one model and one presenter, and only on
 * first use. inject is the entry point that hands the activity its presenter.
 */
package com.quatatec.weather.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.weather.activity.WeatherGraphicActivity;
import com.quatatec.weather.mvp.contract.WeatherGraphicContract;
import com.quatatec.weather.mvp.model.WeatherGraphicModel;
import com.quatatec.weather.mvp.presenter.WeatherGraphicPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerWeatherGraphicComponent implements WeatherGraphicComponent {
  private final AppComponent appComponent;

  private final Provider<WeatherGraphicModel> weatherGraphicModelProvider;

  private final Provider<WeatherGraphicPresenter> weatherGraphicPresenterProvider;

  private DaggerWeatherGraphicComponent(AppComponent appComponentParam, WeatherGraphicContract.View viewParam) {
    this.appComponent = appComponentParam;
    // This runs only on the first get(); checkNotNullFromComponent throws if AppComponent returns
    // a null repository manager.
    this.weatherGraphicModelProvider = DoubleCheck.provider(
        () -> new WeatherGraphicModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager())));
    this.weatherGraphicPresenterProvider = DoubleCheck.provider(() -> {
      // The presenter's fields are filled in after its constructor returns, so they are still null
      // inside that constructor.
      WeatherGraphicPresenter presenter = new WeatherGraphicPresenter(weatherGraphicModelProvider.get(), viewParam);
      presenter.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
      presenter.mAppManager = Preconditions.checkNotNullFromComponent(appComponent.appManager());
      presenter.mImageLoader = Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
      presenter.mApplication = Preconditions.checkNotNullFromComponent(appComponent.application());
      return presenter;
    });
  }

  public static WeatherGraphicComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WeatherGraphicActivity activity) {
    // Calling inject twice on the same component gives both activities the same presenter
    // instance, because the provider caches it.
    BaseActivity_MembersInjector.injectMPresenter(activity, weatherGraphicPresenterProvider.get());
  }

  private static final class Builder implements WeatherGraphicComponent.Builder {
    private WeatherGraphicContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WeatherGraphicContract.View view) {
      // Null is rejected here, at once, rather than later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WeatherGraphicComponent build() {
      // build throws IllegalStateException naming the type if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, WeatherGraphicContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWeatherGraphicComponent(appComponent, view);
    }
  }
}
