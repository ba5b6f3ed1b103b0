package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The home tab's bottom floating ad (position yixin_weather_slide), shown once per request in its
 * container.
 */
public class BottomAdHelper {
    public static final String AD_POSITION = "yixin_weather_slide";
    public final TopAdHelper mLoader;

    public BottomAdHelper(Activity activity, ViewGroup container) {
        mLoader = new TopAdHelper(activity, container);
    }

    public void showAd() {
        mLoader.loadAd(mLoader.mActivity, AD_POSITION);
    }
}
