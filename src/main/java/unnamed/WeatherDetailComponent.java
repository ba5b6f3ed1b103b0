/*
 * Dagger component that injects Weather15DetailFragment, taking its app-wide bindings from
 * AppComponent and the page instance from the builder.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity.Weather15DetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface WeatherDetailComponent {
    void inject(Weather15DetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given page object itself, so anything that needs a WeatherDetailModule
         * receives that instance.
         */
        @BindsInstance
        Builder module(WeatherDetailContract.WeatherDetailModule module);

        Builder appComponent(AppComponent appComponent);

        WeatherDetailComponent build();
    }
}
