/*
 * Dagger component that injects WeatherFragment, with app-wide bindings from AppComponent and the
 * model bound by WeatherFragmentModule.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WeatherFragmentModule.class, dependencies = AppComponent.class)
public interface WeatherFragmentComponent {

    void inject(WeatherFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is the object supplied wherever WeatherContract.View is injected.
         */
        @BindsInstance
        Builder view(WeatherContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherFragmentComponent build();
    }
}
