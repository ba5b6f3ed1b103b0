/*
 * Loads an ad for a position through AdManager2 and puts the returned view into a caller-supplied
 * container. One anonymous listener handles every outcome. On success the container is emptied,
 * made visible and given the ad view. On close the container is animated out, and on error it is
 * set to GONE. Start, stop and video-complete events go to LifecycleHooks.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class AdRequestHelper2 {
    public static final String TAG = "ComRequestAdHelper";

    public void release() {
    }

    public void cancel() {
    }

    /**
     * Returns without sending a request when activity or rlAdvert is null. The tag flag only
     * decides whether the first fill of the container is animated.
     */
    public void requestAd(Activity activity, Fragment fragment, final ViewGroup rlAdvert, String positionId, boolean tag) {
        if (activity == null)
            return;

        if (rlAdvert == null)
            return;

        AdRequest2 adRequest = new AdRequest2()
                .setActivity(activity)
                .setAdPosition(positionId);
        AdManager2.getInstance().loadAd(adRequest, new AdListener() {

            @Override
            public void onAdSuccess(AdResponseData adResponseData) {
                Logger.info(TAG, "ComRequestAdHelper>>>adSuccess");
                if (adResponseData == null)
                    return;

                if (adResponseData.getView() != null) {
                    // This is computed before removeAllViews because the child count is always 0
                    // after that call. If the container already holds an earlier ad view (count
                    // 1), the view is replaced with no animation. An empty container with tag true
                    // gets the show animation.
                    boolean isNeedAnim = rlAdvert.getChildCount() == 0 && tag;
                    rlAdvert.removeAllViews();
                    rlAdvert.setVisibility(View.VISIBLE);
                    // The ad fills the container's width and takes its own height. FrameLayout
                    // params are used whatever the container's type.
                    rlAdvert.addView(adResponseData.getView(), new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));

                    // Passes 0 and a value of 2 dp converted to pixels for this activity's screen
                    // density. onAdClose passes the same values to the hide animation.
                    if (isNeedAnim)
                        ViewSlideAnimator.showWithScaleAndMargins(rlAdvert, 0, DensityUtils.dipToPx(activity, 2.0F));
                }
            }

            @Override
            public void onAdClicked(AdResponseData adUniformModel) {
                Logger.info(TAG, "ComRequestAdHelper>>>adClicked");
            }

            @Override
            public void onAdClose(AdResponseData adUniformModel) {
                Logger.info(TAG, "ComRequestAdHelper>>>adClose");
                if (rlAdvert != null)
                    ViewSlideAnimator.hideWithScaleAndMargins(rlAdvert, 0, DensityUtils.dipToPx(activity, 2.0F));
            }

            @Override
            public void onAdError(AdResponseData adUniformModel, int s, String adPosition) {
                // The key is logged as an empty string when no response data comes with the error.
                // The String argument is logged as the error message.
                Logger.info(TAG, "ComRequestAdHelper>>>adError()->"
                    + "adPosition:" + (adUniformModel == null ? "" : adUniformModel.getKey())
                    + ",errorCode:" + s
                    + ",errorMsg:" + adPosition);
                // Only the visibility changes, so child views from an earlier success stay in the
                // container.
                if (rlAdvert != null)
                    rlAdvert.setVisibility(View.GONE);
            }

            @Override
            public void onAdExposed(AdResponseData adUniformModel) {
                if (adUniformModel == null) {
                    Logger.info(TAG, "ComRequestAdHelper>>>adExposed\uff0c ADUniformModel is empty");
                    return;
                }
            }

            @Override
            public void onAdStart(AdResponseData data) {
                // Lifecycle hooks receive the anonymous listener itself as the source, as
                // AdDialogAdapter passes itself.
                LifecycleHooks.onStart(this, data);
            }

            @Override
            public void onAdStop(AdResponseData data) {
                LifecycleHooks.onStop(this, data);
            }

            @Override
            public void onAdVideoComplete(AdResponseData data) {
                LifecycleHooks.onDestroy(this, data);
            }
        });
    }
}
