/*
 * Dagger module that binds AirQualityContract.Model to AirQutalityFragmentModel, so a request for
 * the contract type injects that class.
 */
package unnamed;

import com.pelvivel.galnenix.weather.modules.airquality.mvp.model.AirQutalityFragmentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AirQualityModule {
    @Binds
    public abstract AirQualityContract.Model bindModel(AirQutalityFragmentModel model);
}
