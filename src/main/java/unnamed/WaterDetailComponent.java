/*
 * Builds the minute-rain screen's dependencies. Builder takes an AppComponent and the screen's
 * view, the constructor creates all providers through initialize, and inject gives
 * WaterDetailActivity its presenter. The app-wide services are requested from the AppComponent
 * anew on every provider call. The model and presenter providers are wrapped in DoubleCheck, so
 * each component creates just one model and one presenter. build must succeed before inject is
 * called.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.model.WaterDetailModel;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component of the minute-rain screen: one model and one presenter per component.
 */
@DaggerGenerated
public final class WaterDetailComponent {
  /**
   * Set only in initialize. presenterProvider is built from the other two, so they must be
   * assigned before it.
   */
  public Provider<WaterDetailModel> modelProvider;
  public Provider<WaterDetailContract.View2> viewProvider;
  public Provider<WaterDetailPresenter> presenterProvider;

  public WaterDetailComponent(AppComponent appComponentParam, WaterDetailContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final WaterDetailContract.View2 viewParam) {
    // None of these lambdas caches a value. Each get calls the AppComponent again, and
    // checkNotNullFromComponent throws if the AppComponent returns null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager());
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.gson());
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.application());
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler());
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader());
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.appManager());
    // DoubleCheck builds the model on the first get and hands back that same object afterwards,
    // including across threads.
    this.modelProvider = DoubleCheck.provider(WaterDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always returns the view instance passed to the constructor.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The presenter shares the memoized model instead of receiving a fresh one.
    this.presenterProvider = DoubleCheck.provider(WaterDetailPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call creates the model and presenter. Any later call on this component injects that
   * same presenter.
   */
  public void inject(WaterDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    public AppComponent appComponent;
    public WaterDetailContract.View2 view;

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws a NullPointerException immediately, rather than failing later in
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(WaterDetailContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the type whose setter was skipped, so both setters
     * are mandatory.
     */
    public WaterDetailComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, WaterDetailContract.View2.class);
      return new WaterDetailComponent(appComponent, view);
    }
  }
}
