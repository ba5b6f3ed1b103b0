package unnamed;

import dagger.Module;

/**
 * Module of the weather share screen: the screen itself (ShareParams) is handed to the
 * component's builder, the model comes from WeatherShareModule_ProvideModelFactory.
 */
@Module
public abstract class WeatherShareModule {
    public interface ShareParams extends WeatherShareContract.ShareParams {
    }
}
