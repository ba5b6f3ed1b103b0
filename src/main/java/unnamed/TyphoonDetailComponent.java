/*
 * Builds the typhoon screen's dependencies. The Builder collects an AppComponent and the screen's
 * view, the constructor wires every provider once through initialize, and inject hands the
 * finished presenter to TyphoonDetailActivity. App-wide services (repository manager, Gson,
 * Application, error handler, image loader, app manager) are fetched from the AppComponent each
 * time a provider is asked. The model and presenter providers are memoized, so one component
 * yields exactly one model and one presenter. build must succeed before inject can be called.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.model.TyphoonDetailModel;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter.TyphoonDetailPresenter;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity.TyphoonDetailActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component of the typhoon screen: one model and one presenter per component.
 */
@DaggerGenerated
public final class TyphoonDetailComponent {
  /**
   * Assigned only in initialize, from the constructor. The presenter provider depends on the other
   * two, so they must be set first.
   */
  public Provider<TyphoonDetailModel> modelProvider;
  public Provider<TyphoonDetailContract.View2> viewProvider;
  public Provider<TyphoonDetailPresenter> presenterProvider;

  public TyphoonDetailComponent(AppComponent appComponentParam, TyphoonDetailContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final TyphoonDetailContract.View2 viewParam) {
    // Each lambda asks the AppComponent again on every get rather than caching.
    // checkNotNullFromComponent throws if the AppComponent returns null for a binding it has to
    // supply.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager());
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.gson());
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.application());
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler());
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader());
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.appManager());
    // DoubleCheck makes the first get build the model through the factory and every later get
    // return that same instance, even across threads.
    this.modelProvider = DoubleCheck.provider(TyphoonDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view object the caller already built, so every get returns that exact instance.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Passing the memoized modelProvider means the presenter receives the same model instance that
    // modelProvider hands to anyone else.
    this.presenterProvider = DoubleCheck.provider(TyphoonDetailPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call creates the model and the presenter. A second inject on the same component
   * would give the same presenter to the new activity.
   */
  public void inject(TyphoonDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    public AppComponent appComponent;
    public TyphoonDetailContract.View2 view;

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException, so a bad argument fails here rather than
      // later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(TyphoonDetailContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the type whose setter was
     * never called. Both setters are therefore required before build.
     */
    public TyphoonDetailComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, TyphoonDetailContract.View2.class);
      return new TyphoonDetailComponent(appComponent, view);
    }
  }
}
