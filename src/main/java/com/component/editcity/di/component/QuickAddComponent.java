/*
 * Declares the fragment-scoped graph that gives QuickAddFragment its presenter, built from the
 * page's view and AppComponent.
 */
package com.component.editcity.di.component;

import com.component.editcity.mvp.contract.QuickAddContract;
import com.component.editcity.mvp.ui.fragment.QuickAddFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface QuickAddComponent {
    void inject(QuickAddFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view itself, and the presenter is constructed with it.
         */
        @BindsInstance
        QuickAddComponent.Builder view(QuickAddContract.View view);

        QuickAddComponent.Builder appComponent(AppComponent appComponent);

        QuickAddComponent build();
    }
}
