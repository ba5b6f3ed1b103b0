package unnamed;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.main.weather.modules.settings.mvp.model.PushSwitchModel;
import com.pelvivel.main.weather.modules.settings.mvp.presenter.PushSwitchPresenter;
import com.pelvivel.main.weather.modules.settings.mvp.ui.activity.SettingsActivity;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the settings screen: the model comes from the AppComponent, the presenter joins it to the
 * activity passed to the builder.
 */
@DaggerGenerated
public final class DaggerSettingsComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<PushSwitchModel> pushSwitchModelProvider;

  public SettingsActivity activity;

  public DaggerSettingsComponent(AppComponent appComponentParam, SettingsActivity activityParam) {
    this.activity = activityParam;
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.pushSwitchModelProvider =
        DoubleCheck.provider(PushSwitchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  @CanIgnoreReturnValue
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PushSwitchPresenter(pushSwitchModelProvider.get(), activity));
    return instance;
  }

  public static final class Builder {
    public AppComponent appComponent;

    public SettingsActivity activity;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activity(SettingsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public DaggerSettingsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, SettingsActivity.class);
      return new DaggerSettingsComponent(appComponent, activity);
    }
  }
}
