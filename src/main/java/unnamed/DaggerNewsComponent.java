/*
 * Dagger component that injects the news fragment's presenter. The builder collects an
 * AppComponent and the news view, and build checks that both were supplied. initialize wires the
 * providers: the repository manager, Gson, application, error handler and app manager are read
 * from the AppComponent on each get. The model and presenter are wrapped in DoubleCheck, so each
 * component instance creates them only once. inject hands that single presenter to the fragment
 * through BaseFragment_MembersInjector.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.main.weather.hotnews.fragment.NewsFragment;
import com.pelvivel.main.weather.hotnews.model.NewsModel;
import com.pelvivel.main.weather.hotnews.presenter.NewsPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerNewsComponent implements NewsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NewsModel> newsModelProvider;

  private Provider<NewsContract2.NewsContractView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NewsPresenter> newsPresenterProvider;

  private final DaggerNewsComponent newsComponent = this;

  /**
   * Private; instances come only from Builder.build.
   */
  private DaggerNewsComponent(AppComponent appComponentParam,
      NewsContract2.NewsContractView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  public static NewsComponent.NewsComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final NewsContract2.NewsContractView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Must follow the three providers it consumes, since create receives their current values; the
    // same application provider also feeds the presenter.
    this.newsModelProvider = DoubleCheck.provider(NewsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view passed to setModule becomes a provider that always returns that one instance.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Assigned last because it takes the scoped model provider; DoubleCheck makes repeated
    // injections share one presenter per component.
    this.newsPresenterProvider = DoubleCheck.provider(NewsPresenterFactory.create(newsModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @CanIgnoreReturnValue
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    // Calling get here triggers creation of the model and presenter on the first injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
    return instance;
  }

  /**
   * The helper's return value is dropped; the fragment is modified in place.
   */
  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  /**
   * Setters reject null at once; build refuses to construct when either value was never supplied.
   */
  private static final class Builder implements NewsComponent.NewsComponentBuilder {
    private AppComponent appComponent;

    private NewsContract2.NewsContractView module;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(NewsContract2.NewsContractView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public NewsComponent build() {
      // The view is checked before the AppComponent, so when both are missing the error names the
      // view type.
      Preconditions.checkBuilderRequirement(module, NewsContract2.NewsContractView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewsComponent(appComponent, module);
    }
  }

  /**
   * Each provider below forwards to one AppComponent accessor on every get, and
   * checkNotNullFromComponent throws NullPointerException if that accessor returns null.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
