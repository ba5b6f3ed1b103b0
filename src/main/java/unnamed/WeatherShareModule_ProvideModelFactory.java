/*
 * Creates WeatherShareModel objects on demand: the three providers are kept as passed, and each
 * get() asks them for a repository manager, Gson and Application and builds a fresh model.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.galnenix.weather.modules.share.mvp.model.WeatherShareModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Factory of the share screen's model; each get() builds a new model with its Gson and Application.
 */
@DaggerGenerated
public final class WeatherShareModule_ProvideModelFactory implements Factory<WeatherShareModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WeatherShareModule_ProvideModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WeatherShareModel get() {
    // Only the repository manager is a constructor argument; mGson and mApplication are assigned
    // afterwards, so they are not yet written while the constructor runs.
    WeatherShareModel instance = new WeatherShareModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  /**
   * Static form of the constructor; it calls no provider, so nothing is built until get() is
   * called.
   */
  public static WeatherShareModule_ProvideModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WeatherShareModule_ProvideModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
