/*
 * Dagger-style factory that turns a MainModel into the MainContract.Model by calling the module's
 * provideMainModel. get asks the model provider for a MainModel on each call, so reuse depends on
 * how that provider is scoped.
 */
package unnamed;

import com.weather.module_days.di.module.MainModule;
import com.weather.module_days.mvp.contract.MainContract;
import com.weather.module_days.mvp.model.MainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideModelFactory implements Factory<MainContract.Model> {
  public final MainModule module;

  public final Provider<MainModel> modelProvider;

  public MainModule_ProvideModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static MainModule_ProvideModelFactory create(MainModule module,
      Provider<MainModel> modelProvider) {
    return new MainModule_ProvideModelFactory(module, modelProvider);
  }

  public static MainContract.Model provideModel(MainModule instance, MainModel model) {
    // A null from provideMainModel is rejected with a NullPointerException, not returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMainModel(model));
  }
}
