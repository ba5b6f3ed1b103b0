/*
 * Wires the angling-site screen's presenter. Builder collects an AnglingSiteModule and an
 * AppComponent, and build hands both to the constructor. initialize then sets up two providers:
 * the model, made from the app's repository manager, and the presenter, made from that model plus
 * the module's view. inject passes the presenter to the activity through
 * BaseActivity_MembersInjector.
 */
package unnamed;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.weather.angling.slte.mvp.contract.AnglingSiteContract;
import com.weather.angling.slte.mvp.ui.activity.AnglingSiteActivity;
import com.weather.module_days.di.module.AnglingSiteModule;
import com.weather.module_days.mvp.model.AnglingSiteModel;
import com.weather.module_days.mvp.presenter.AnglingSitePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the angling-site page: the view from AnglingSiteModule, one model and one
 * presenter per component.
 */
@DaggerGenerated
public final class ActivityComponentBuilder {
  public Provider<AnglingSiteContract.Model> modelProvider;
  public Provider<AnglingSitePresenter> presenterProvider;

  public ActivityComponentBuilder(AppComponent appComponentParam, AnglingSiteModule moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static Builder getInstance() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final AnglingSiteModule moduleParam) {
    // DoubleCheck makes each provider create its object on the first get and return that same
    // object afterwards, so one model and one presenter serve this component for its whole life.
    this.modelProvider = DoubleCheck.provider(() -> moduleParam.provideAnglingSiteModel(new AnglingSiteModel(
        Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()))));
    // This lambda reads modelProvider only when get is called. modelProvider must therefore be
    // assigned before any presenter is requested, which the order of these two statements ensures.
    this.presenterProvider = DoubleCheck.provider(() -> {
      AnglingSitePresenter instance = new AnglingSitePresenter(modelProvider.get(), moduleParam.provideAnglingSiteView());
      // The error handler is set on the field after construction; checkNotNullFromComponent throws
      // if the AppComponent supplies null.
      instance.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler());
      return instance;
    });
  }

  public void inject(AnglingSiteActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    public AnglingSiteModule activityModule;
    public AppComponent appComponent;

    public Builder activityModule(AnglingSiteModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponentBuilder build() {
      // Throws IllegalStateException naming the missing class when either setter was skipped, so
      // both must be called before build.
      Preconditions.checkBuilderRequirement(activityModule, AnglingSiteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentBuilder(appComponent, activityModule);
    }
  }
}
