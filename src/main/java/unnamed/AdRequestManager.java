/*
 * Builds an AdRequest2 from a container and position and passes it to AdManager2; the listener
 * then drives the container: a new ad view replaces its contents and is shown, an error empties
 * it, and a close empties and hides it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Loads the ad of a position into a container: the container shows the ad view when one arrives
 * and is emptied when the ad fails or is closed.
 */
public class AdRequestManager {
    public static final AdRequestManager instance = new AdRequestManager();

    public static AdRequestManager getInstance() {
        return instance;
    }

    public void requestAd(ViewGroup container, String adPosition) {
        if (container == null) {
            return;
        }
        // Null when no Activity is in the context chain, as with an application context.
        Activity activity = findActivity(container.getContext());
        AdRequest2 request = new AdRequest2()
                .setActivity(activity)
                .setAdContainer(container)
                .setAdPosition(adPosition);
        AdManager2.getInstance().loadAd(request, new AdListener() {
            @Override
            public void onAdSuccess(AdResponseData adData) {
                View adView = adData == null ? null : adData.getView();
                if (adView == null) {
                    return;
                }
                // An Android view can have only one parent, so the ad view is detached from any
                // earlier parent before addView.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(AdResponseData adData, int errorCode, String errorMsg) {
                // Visibility is left as it was; only a close hides the container.
                container.removeAllViews();
            }

            @Override
            public void onAdExposed(AdResponseData adData) {
            }

            @Override
            public void onAdClicked(AdResponseData adData) {
            }

            @Override
            public void onAdClose(AdResponseData adData) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity appears; a context that is not a wrapper ends
        // the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
