/*
 * Dagger component declaration for the hot-news fragment: the view is bound as an instance,
 * AppComponent supplies app-wide objects, and FragmentScope makes scoped objects live as long as
 * the component.
 */
package com.quatatec.news.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatec.news.mvp.contract.HotNewsContract;
import com.quatatec.news.mvp.ui.fragment.HotNewsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface HotNewsComponent {
    void inject(HotNewsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HotNewsContract.View view);

        Builder appComponent(AppComponent appComponent);

        HotNewsComponent build();
    }
}
