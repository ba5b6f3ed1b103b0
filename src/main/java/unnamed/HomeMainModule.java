/*
 * Dagger binds the home contract's model interface to WeatherHomeModel, so injecting
 * WeatherHomeContract.Model yields that class.
 */
package unnamed;

import com.pelvivel.galnenix.weather.main.fragment.mvp.model.WeatherHomeModel;

import dagger.Binds;
import dagger.Module;

/**
 * The home tab's model binding (HomeMainComponent2).
 */
@Module
public abstract class HomeMainModule {
    @Binds
    public abstract WeatherHomeContract.Model bindWeatherHomeModel(WeatherHomeModel model);
}
