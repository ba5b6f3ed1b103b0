/*
 * Declares an activity-scoped Dagger component that injects WeatherShareActivity, using
 * WeatherShareModule and the objects exposed by an AppComponent dependency.
 */
package unnamed;

import com.pelvivel.galnenix.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WeatherShareModule.class, dependencies = AppComponent.class)
public interface WeatherShareComponent {
    void inject(WeatherShareActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the given ShareParams injectable as it is, so build() needs both it
         * and the AppComponent.
         */
        @BindsInstance
        Builder module(WeatherShareModule.ShareParams shareParams);

        Builder appComponent(AppComponent appComponent);
        WeatherShareComponent build();
    }
}
