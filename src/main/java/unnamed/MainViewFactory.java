/*
 * Supplies MainContract.View by calling MainModule.provideMainView() on each get(), with no
 * caching, and throws if the module returns null.
 */
package unnamed;

import com.weather.module_days.di.module.MainModule;
import com.weather.module_days.mvp.contract.MainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MainViewFactory implements Factory<MainContract.View> {
  public final MainModule module;

  public MainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideView(module);
  }

  public static MainViewFactory create(MainModule module) {
    return new MainViewFactory(module);
  }

  /**
   * Static, so a caller holding a MainModule can get the view without a factory;
   * checkNotNullFromProvides throws NullPointerException on a null result.
   */
  public static MainContract.View provideView(MainModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMainView());
  }
}
