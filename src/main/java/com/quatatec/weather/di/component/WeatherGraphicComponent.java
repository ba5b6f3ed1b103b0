/*
 * Declares the activity-scoped component for the weather graphic screen, which depends on
 * AppComponent for app-wide objects. Its builder takes the view as a bound instance and
 * AppComponent as a dependency, and build needs both.
 */
package com.quatatec.weather.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatec.weather.activity.WeatherGraphicActivity;
import com.quatatec.weather.mvp.contract.WeatherGraphicContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface WeatherGraphicComponent {
    void inject(WeatherGraphicActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WeatherGraphicContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherGraphicComponent build();
    }
}
