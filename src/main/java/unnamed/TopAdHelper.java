/*
 * Loads one ad position through AdManager2 into a container. On success the ad view takes the
 * container's place and the container shows; on an error or a close the container is emptied and
 * hidden. destroy() hides the container and drops both references, so callbacks that arrive later
 * find mContainer null and return.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The home tab's top floating ad: loaded into its container, which is hidden when the ad fails or
 * is closed.
 */
public class TopAdHelper {
    public Activity mActivity;
    public ViewGroup mContainer;

    public TopAdHelper(Activity activity, ViewGroup container) {
        this.mActivity = activity;
        this.mContainer = container;
    }

    /**
     * It uses the activity passed in, not mActivity.
     */
    public void loadAd(Activity activity, String adPosition) {
        if (mContainer == null || activity == null) {
            return;
        }
        AdManager2.getInstance().loadAd(new AdRequest2().setActivity(activity).setAdPosition(adPosition), new AdListener() {
            @Override
            public void onAdSuccess(AdResponseData adData) {
                // mContainer is checked again because destroy() may have run before the callback
                // arrived.
                if (mContainer == null || adData == null || adData.getView() == null) {
                    return;
                }
                View adView = adData.getView();
                // An already-parented view would make addView throw IllegalStateException, so it
                // is detached first.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                // The container is cleared first, so it holds at most one ad.
                mContainer.removeAllViews();
                mContainer.addView(adView);
                mContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(AdResponseData adData, int errorCode, String errorMsg) {
                hide();
            }

            @Override
            public void onAdExposed(AdResponseData adData) {
            }

            @Override
            public void onAdClicked(AdResponseData adData) {
            }

            @Override
            public void onAdClose(AdResponseData adData) {
                hide();
            }
        });
    }

    private void hide() {
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer.setVisibility(View.GONE);
        }
    }

    public void destroy() {
        hide();
        // Nulling the fields releases the activity and makes late callbacks no-ops.
        mContainer = null;
        mActivity = null;
    }
}
