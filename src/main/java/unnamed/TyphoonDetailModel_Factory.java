/*
 * Creates TyphoonDetailModel instances. The repository manager is passed to the constructor, then
 * Gson and the Application are written into the model's fields. Every get builds a new model; a
 * single instance per screen comes only from the component wrapping this factory in DoubleCheck.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.model.TyphoonDetailModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TyphoonDetailModel_Factory implements Factory<TyphoonDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> mGsonProvider;
  public final Provider<Application> mApplicationProvider;

  public TyphoonDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TyphoonDetailModel get() {
    // Gson and the Application are assigned only after the constructor returns, so the model's
    // constructor must not use mGson or mApplication.
    TyphoonDetailModel instance = new TyphoonDetailModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static TyphoonDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Only stores the providers. None of them is called until get.
    return new TyphoonDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
