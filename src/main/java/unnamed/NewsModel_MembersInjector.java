/*
 * Dagger member injector that fills the Gson and Application fields of a NewsModel. create wraps
 * the two providers. injectMembers asks each provider for a value on every call and writes mGson,
 * then mApplication, through static setters that can also be called on their own. The
 * InjectedFieldSignature annotations name the exact field each setter writes.
 */
package unnamed;

import android.app.Application;

import com.quatatec.news.mvp.model.NewsModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsModel_MembersInjector implements MembersInjector<NewsModel> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public NewsModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<NewsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewsModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(NewsModel instance) {
    // Whether get returns a new object or a shared one depends on how each provider's binding is
    // scoped.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.quatatec.news.mvp.model.NewsModel.mGson")
  public static void injectMGson(NewsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.quatatec.news.mvp.model.NewsModel.mApplication")
  public static void injectMApplication(NewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
