package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request: the ad position (also called scene id) to load, the activity it is for, and the
 * container the ad is shown in. Setters return the request, so they can be chained.
 */
public class AdRequest2 {
    public Activity activity;
    public ViewGroup adContainer;
    public String adPosition = "";
    public String secondaryAdPosition = "";
    public String pageId = "";
    /** Extra parameters of a double splash for the ad SDK; "" when not given. */
    public String doubleSplashParam = "";

    public AdRequest2 setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public AdRequest2 setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
        return this;
    }

    public AdRequest2 setAdPosition(String adPosition) {
        this.adPosition = adPosition == null ? "" : adPosition;
        return this;
    }

    /**
     * Same as setAdPosition: the scene id is the ad position.
     */
    public AdRequest2 setSceneId(String sceneId) {
        return setAdPosition(sceneId);
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public String getAdPosition() {
        return adPosition;
    }

    /**
     * The page the ad is shown on, for the ad statistics; "" when not given.
     */
    public String getPageId() {
        return pageId;
    }

    public boolean hasSecondaryAdPosition() {
        return secondaryAdPosition != null && !secondaryAdPosition.isEmpty();
    }

    public String getSecondaryAdPosition() {
        return secondaryAdPosition;
    }

    public String getDoubleSplashParam() {
        return doubleSplashParam;
    }
}
