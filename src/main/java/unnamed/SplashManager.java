package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.pelvivel.main.weather.modules.flash.entitys.SplashEntity;

/**
 * The splash picture of the start screens and the user's logout. The splash picture is kept as
 * JSON under KEY_SPLASH_ENTITY; no splash service is part of this program, so the requests find no
 * new picture and the start screens keep their default one. Logging out withdraws the user's
 * consent to the agreement and forgets the splash picture; the caller then clears or restarts the
 * app.
 */
public class SplashManager {
    public static final String TAG = "SplashManager";
    public static final String KEY_SPLASH_ENTITY = "splash_entity";

    public static final SplashManager instance = new SplashManager();

    public static SplashManager getInstance() {
        return instance;
    }

    public void requestSplashInfo(Activity activity, SplashCallback callback) {
        Logger.debug(TAG, "splash info: no splash service");
        if (callback != null) {
            loadSplashImage(activity, callback);
        }
    }

    public void requestSplashConfig(Activity activity, SplashCallback callback) {
        requestSplashInfo(activity, callback);
    }

    /**
     * Hands over the kept splash picture, or onSplashFailed when there is none.
     */
    public void loadSplashImage(Activity activity, SplashCallback callback) {
        if (callback == null) {
            return;
        }
        SplashEntity entity = GsonUtils.getInstance().fromJson(
                SharedPrefs.getInstance().getString(KEY_SPLASH_ENTITY, ""), SplashEntity.class);
        if (entity == null || TextUtils.isEmpty(entity.getImageUrl())) {
            callback.onSplashFailed();
        } else {
            callback.onSplashLoaded(entity);
        }
    }

    public void logout(Activity activity, ClearCallback callback) {
        SharedPrefs.getInstance().putBoolean("user_click_protocol", false);
        SharedPrefs.getInstance().putString(KEY_SPLASH_ENTITY, "");
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
