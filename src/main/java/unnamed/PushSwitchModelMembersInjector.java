/*
 * Injects a Gson and an Application into a PushSwitchModel's mGson and mApplication fields. The
 * constructor or create() stores the two providers. injectMembers() fetches a value from each
 * provider on every call and assigns the Gson first, then the Application. The static inject
 * methods let other code set one field directly.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.main.weather.modules.settings.mvp.model.PushSwitchModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PushSwitchModelMembersInjector implements MembersInjector<PushSwitchModel> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public PushSwitchModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PushSwitchModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PushSwitchModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PushSwitchModel instance) {
    // Each injection calls get() again, so whether instances are shared depends on the providers
    // passed in.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.pelvivel.main.weather.modules.settings.mvp.model.PushSwitchModel.mGson")
  public static void injectMGson(PushSwitchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.pelvivel.main.weather.modules.settings.mvp.model.PushSwitchModel.mApplication")
  public static void injectMApplication(PushSwitchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
