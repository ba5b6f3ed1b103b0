/*
 * Dagger component, scoped to a fragment, that injects NewAirQualityFragment using bindings from
 * AirQualityModule and the shared AppComponent. Its builder takes the contract view as a bound
 * instance.
 */
package unnamed;

import com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AirQualityModule.class)
public interface AirQualityComponent {
    void inject(NewAirQualityFragment fragment);

    /**
     * Dagger's generated build() throws if the AppComponent or the view instance was not supplied
     * beforehand.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AirQualityContract.View view);

        Builder appComponent(AppComponent appComponent);

        AirQualityComponent build();
    }
}
