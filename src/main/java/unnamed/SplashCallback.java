/*
 * Receives the outcome of loading the kept splash picture: the entity when one is found, otherwise
 * a failure with no details.
 */
package unnamed;

import com.pelvivel.main.weather.modules.flash.entitys.SplashEntity;

/**
 * Result of SplashManager.loadSplashImage.
 */
public interface SplashCallback {
    void onSplashLoaded(SplashEntity splashEntity);

    void onSplashFailed();
}
