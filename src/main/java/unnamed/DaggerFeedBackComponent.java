/*
 * Wires the feedback screen's dependencies. App-wide objects are pulled from an AppComponent
 * through small delegating providers and combined into a feedback model and presenter, and the
 * presenter is injected into FeedBackActivity. Callers use builder(), supply both the AppComponent
 * and the contract view, call build(), then call inject(). The model and presenter providers are
 * wrapped in DoubleCheck, so one component creates at most one model and one presenter. The
 * app-wide providers ask the AppComponent again on each get().
 */
package unnamed;

import android.app.Application;

import com.pelvivel.main.weather.modules.feedback.mvp.model.FeedBackModel;
import com.pelvivel.main.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.pelvivel.main.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerFeedBackComponent implements FeedBackComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<FeedBackModel> feedBackModelProvider;

  public Provider<FeedBackContract.View> feedBackContractProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<FeedBackPresenter> feedBackPresenterProvider;

  public final DaggerFeedBackComponent feedBackComponent = this;

  /**
   * Construction builds the whole provider graph at once, but no model or presenter is created
   * until inject asks for one.
   */
  public DaggerFeedBackComponent(AppComponent appComponentParam, FeedBackContract.View contractViewParam) {

    initialize(appComponentParam, contractViewParam);
  }

  /**
   * Returns a fresh builder; both setters must be called before build().
   */
  public static FeedBackComponent.Builder builder() {
    return new FeedBackComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FeedBackContract.View contractViewParam) {
    // Leaf providers come first because the factories below take them as arguments, and the model
    // provider must exist before the presenter factory receives it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() build the model, and every later call returns that same
    // model.
    this.feedBackModelProvider =
        DoubleCheck.provider(FeedBackModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view given to the builder is wrapped as is, and every get() returns that same instance.
    this.feedBackContractProvider = InstanceFactory.create(contractViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Also cached by DoubleCheck, so repeated inject calls, even for different activities, receive
    // the same presenter.
    this.feedBackPresenterProvider =
        DoubleCheck.provider(
          FeedBackPresenterFactory.create(
              feedBackContractProvider,
              (Provider) feedBackModelProvider,
              rxErrorHandlerProvider,
              applicationProvider,
              imageLoaderProvider,
              appManagerProvider));
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  @CanIgnoreReturnValue
  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    // Sets the activity's mPresenter through the base activity's injector; the first call builds
    // the model and presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, feedBackPresenterProvider.get());
    return instance;
  }

  public static final class FeedBackComponentBuilder implements FeedBackComponent.Builder {
    public FeedBackContract.View contractView;

    public AppComponent appComponent;

    @Override
    public FeedBackComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument is rejected here with a NullPointerException rather than later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedBackComponentBuilder feedBackContractView(FeedBackContract.View view) {
      this.contractView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedBackComponent build() {
      // build() throws an IllegalStateException naming the missing type if either setter was
      // skipped.
      Preconditions.checkBuilderRequirement(contractView, FeedBackContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedBackComponent(appComponent, contractView);
    }
  }

  /**
   * Each provider class below forwards get() to one AppComponent accessor, asks again on every
   * call, and throws a NullPointerException if the component returns null.
   */
  public static final class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }

  public static final class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  public static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  public static final class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
