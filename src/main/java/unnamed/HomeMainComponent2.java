/*
 * Dagger component in fragment scope that injects HomeMainFragment from HomeMainModule and
 * AppComponent. The builder binds the WeatherHomeContract.View instance directly and needs the
 * AppComponent dependency before build.
 */
package unnamed;

import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeMainModule.class, dependencies = AppComponent.class)
public interface HomeMainComponent2 {

    void inject(HomeMainFragment fragment);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(WeatherHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeMainComponent2 build();
    }
}
