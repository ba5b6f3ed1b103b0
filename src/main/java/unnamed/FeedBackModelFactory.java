/*
 * Builds the feedback screen's model for Dagger. The repository manager goes into the constructor,
 * then the Gson and Application providers are read and their values are assigned to the model's
 * fields. Each get() call therefore yields a new model with all three filled.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.main.weather.modules.feedback.mvp.model.FeedBackModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Factory of the feedback model; each get() builds a new model with its Gson and Application.
 */
@DaggerGenerated
public final class FeedBackModelFactory implements Factory<FeedBackModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public FeedBackModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedBackModel get() {
    // The fields are set after construction, so the model's constructor cannot use mGson or
    // mApplication; they stay null until the next two lines run.
    FeedBackModel instance = new FeedBackModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  /**
   * Equivalent to the constructor; the providers are only stored here and are first read in get().
   */
  public static FeedBackModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FeedBackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
