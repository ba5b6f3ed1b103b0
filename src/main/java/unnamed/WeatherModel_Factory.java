/*
 * Supplies WeatherModel instances to the dependency graph: the constructor and create only store
 * the three providers, and every get() asks them afresh for the repository manager, Gson and
 * Application, so each call yields a separate model.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.galnenix.weather.main.fragment.mvp.model.WeatherModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new model and sets its two injected fields.
 */
@DaggerGenerated
public final class WeatherModel_Factory implements Factory<WeatherModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WeatherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WeatherModel get() {
    // Only the repository manager goes through the constructor; mGson and mApplication are written
    // afterwards, so neither is set yet while the constructor body runs.
    WeatherModel instance = new WeatherModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling any of them.
   */
  public static WeatherModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WeatherModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
