package unnamed;

import com.pelvivel.galnenix.weather.main.fragment.mvp.model.WeatherModel;

import dagger.Binds;
import dagger.Module;

/**
 * A home city page's model binding (WeatherFragmentComponent).
 */
@Module
public abstract class WeatherFragmentModule {
    @Binds
    public abstract WeatherContract.Model bindWeatherModel(WeatherModel model);
}
