/*
 * Forwards home-tab animation calls to a WeatherAnimService found through ARouter. When no service
 * is found, each call does nothing, and getWeatherView returns null. One eagerly built instance
 * holds the found service, so all callers share it once the lookup succeeds.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.weatheranim.bean.AnimCallback;
import com.common.weatheranim.bean.UpdateBgEntity;
import com.common.weatheranim.service.WeatherAnimService;

/**
 * The home tab's weather background animation, run by the animation module (WeatherAnimService).
 * Without the module the background stays as it is.
 */
public class WeatherAnimManager {
    /**
     * Built when the class loads; getInstance returns this one object every time.
     */
    private static final WeatherAnimManager sInstance = new WeatherAnimManager();
    /**
     * Stays null until a lookup succeeds; a failed lookup is tried again on the next call rather
     * than remembered.
     */
    private WeatherAnimService mService;

    public static WeatherAnimManager getInstance() {
        return sInstance;
    }

    /**
     * Each public method calls this twice, once to test and once to use; after the first success
     * both calls return the cached instance.
     */
    private WeatherAnimService service() {
        if (mService == null) {
            mService = ARouter.getInstance().navigation(WeatherAnimService.class);
        }
        return mService;
    }

    public void initAnim() {
        if (service() != null) {
            service().initialization();
        }
    }

    public void setAnimCallback(AnimCallback callback) {
        if (service() != null) {
            service().setAnimCallback(callback);
        }
    }

    /**
     * Returns null when no service is found, so callers must cope with having no view to add.
     */
    public View getWeatherView(Activity activity) {
        return service() != null ? service().getWeatherView(activity) : null;
    }

    public void setGyroscopeEnabled(boolean enabled) {
        if (service() != null) {
            service().setGyroscope(enabled);
        }
    }

    public void updateBackground(UpdateBgEntity entity) {
        if (service() != null) {
            service().updateBackground(entity);
        }
    }

    public void updateAnimStatus() {
        if (service() != null) {
            service().updateAnimStatus();
        }
    }

    public void pauseAnim() {
        if (service() != null) {
            service().onPause();
        }
    }

    public void resumeAnim() {
        if (service() != null) {
            service().onResume();
        }
    }

    public void destroyAnim() {
        if (service() != null) {
            service().onDestroy();
        }
    }
}
