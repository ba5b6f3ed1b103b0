/*
 * Creates WaterDetailModel instances. The repository manager goes into the constructor, then Gson
 * and the Application are set on fields. Every get builds a new model; one model per screen comes
 * from the component's DoubleCheck wrapper.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.model.WaterDetailModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WaterDetailModel_Factory implements Factory<WaterDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> mGsonProvider;
  public final Provider<Application> mApplicationProvider;

  public WaterDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaterDetailModel get() {
    // mGson and mApplication are written only after the constructor returns, so the constructor
    // cannot rely on them.
    WaterDetailModel instance = new WaterDetailModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static WaterDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Only keeps the providers. They are first called in get.
    return new WaterDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
