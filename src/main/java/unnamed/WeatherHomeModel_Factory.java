/*
 * Supplies WeatherHomeModel to Dagger: the repository manager is injected through the constructor,
 * then Gson and Application are injected as fields.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.galnenix.weather.main.fragment.mvp.model.WeatherHomeModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new model and sets its two injected fields.
 */
@DaggerGenerated
public final class WeatherHomeModel_Factory implements Factory<WeatherHomeModel> {
  /**
   * Held, not read, until get(); the stored providers decide whether instances are shared.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WeatherHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so any reuse of a model must come from wrapping this factory.
   */
  @Override
  public WeatherHomeModel get() {
    // The constructor runs before mGson and mApplication are assigned, so it cannot rely on them.
    WeatherHomeModel instance = new WeatherHomeModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  /**
   * Static helper that only forwards to the constructor.
   */
  public static WeatherHomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WeatherHomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
