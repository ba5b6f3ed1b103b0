/*
 * Dagger factory that builds a WeatherDetailModel: the repository manager goes through the
 * constructor, and Gson and Application are set as fields afterwards.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.model.WeatherDetailModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WeatherDetailModel_Factory implements Factory<WeatherDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> mGsonProvider;
  public final Provider<Application> mApplicationProvider;

  public WeatherDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Providers are read on every get(), so each call yields a new model; whether Gson and
   * Application are shared depends on how those providers are scoped.
   */
  @Override
  public WeatherDetailModel get() {
    WeatherDetailModel instance = new WeatherDetailModel(repositoryManagerProvider.get());
    // These fields are not yet set while the constructor runs, so the constructor cannot use them.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static WeatherDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WeatherDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
