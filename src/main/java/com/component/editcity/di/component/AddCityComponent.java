/*
 * Declares the activity-scoped graph that gives AddCityActivity its presenter, built from the
 * screen's view and the app-wide AppComponent.
 */
package com.component.editcity.di.component;

import com.component.editcity.mvp.contract.AddCityContract;
import com.component.editcity.mvp.ui.activity.AddCityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface AddCityComponent {
    void inject(AddCityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as given, so the presenter receives this exact instance.
         */
        @BindsInstance
        AddCityComponent.Builder view(AddCityContract.View view);

        AddCityComponent.Builder appComponent(AppComponent appComponent);

        AddCityComponent build();
    }
}
