/*
 * Wraps a reward video BSAdInfo as an IRewardVideoAd. showAd() launches XNFullScreenActivity with
 * the ad info, but only if the ad was loaded recently enough and has not been shown before.
 * clickReceiver handles broadcasts whose action matches one of the four ACTION_ constants. It
 * forwards clicks to the interaction listener and AdClickHandler2, releases itself on close and
 * reports completion to the media listener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bison.advert.activity.XNFullScreenActivity;
import com.bison.advert.core.ad.listener.reward.IRewardVideoAd;
import com.bison.advert.core.loader.inter.IAdLoadListener;
import com.bison.advert.core.nativ.listener.InteractionListener;
import com.bison.advert.info.BSAdInfo;
import com.bison.advert.opensdk.LogUtil;

/**
 * 激励视频广告适配器
 */

public class RewardVideoAdAdapter extends AdBaseView implements IRewardVideoAd {
    public static final String TAG = "RewardVideoAdAdapter";

    /**
     * clickReceiver compares incoming actions against these strings, ignoring case.
     */
    public static final String ACTION_ON_CLICK = "broadcast_onclick";
    public static final String ACTION_ON_REWARD = "broadcast_onreward";
    public static final String ACTION_ON_CLOSED = "broadcast_onclosed";
    public static final String ACTION_ON_VIDEO_COMPLETE = "broadcast_on_video_complete";

    public Context context;
    public BSAdInfo adInfo;
    public IAdLoadListener loadListener;

    public InteractionListener interactionListener;

    public RewardVideoAdAdapter(Context context, BSAdInfo adInfo, IAdLoadListener loadListener) {
        super();
        this.context = context;
        this.adInfo = adInfo;
        this.loadListener = loadListener;
        // Records the creation time, from which showAd measures elapsed time to decide whether the
        // ad is still valid.
        setLoadTime(System.currentTimeMillis());
    }

    @Override
    public void setMediaListener(MediaListener mediaListener) {

    }

    @Override
    public String getEcpm() {
        // Returns an empty string when ecpm is null or empty, so callers always get a non-null
        // value.
        return !TextUtils.isEmpty(adInfo.getEcpm()) ? adInfo.getEcpm() : "";
    }

    @Override
    public void downLoadPaused() {

    }

    @Override
    public void downLoadResume() {

    }


    @Override
    public int getInteractionType() {
        return adInfo.getTarget_type();
    }

    @Override
    public void destroy() {

    }

    public BroadcastReceiver clickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_ON_CLICK.equalsIgnoreCase(intent.getAction())) {

                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
                // The interaction listener is told first, then AdClickHandler2 handles the click
                // with the recorded touch data and download listener and is released straight
                // after.
                AdClickHandler2.handleClick(adInfo, context, getTouchData(), getDownloadListener());
                AdClickHandler2.release();

            } else if (ACTION_ON_REWARD.equalsIgnoreCase(intent.getAction())) {

            } else if (ACTION_ON_CLOSED.equalsIgnoreCase(intent.getAction())) {
                // Closing the ad releases the receiver through the static handleClosed helper.
                handleClosed(RewardVideoAdAdapter.this);
            } else if (ACTION_ON_VIDEO_COMPLETE.equalsIgnoreCase(intent.getAction())) {
                if (mediaListener != null) {
                    mediaListener.onVideoCompleted();
                }
            }
        }
    };

    /**
     * Unregisters clickReceiver from the LocalBroadcastManager of the stored context, and only
     * while receiverRegistered is true.
     */
    private void releaseReceiver() {
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(clickReceiver);
            LogUtil.d(TAG, "onVideoActivityClosed: 激励视频广告回收资源");
        }
    }

    @Override
    public void showAd() {
        long duration = AdTimeUtil.elapsed(getLoadTime(), System.currentTimeMillis());
        // An ad past AdTimeUtil.MAX_VALID_DURATION is only logged; shown stays false, so it is not
        // marked as used.
        if (duration > AdTimeUtil.MAX_VALID_DURATION) {
            LogUtil.d("time==", duration + "======" + "RewardVideoAd show timeout");
        } else {
            LogUtil.d("广告在有效期内，正常展示");
            // shown lets each adapter display at most once, and a second showAd within the valid
            // period returns after logging.
            if (shown) {
                LogUtil.d(TAG, "同一个激励视频只能展示一次");
                return;
            }
            shown = true;
            XNFullScreenActivity.setAdDownloadListener(getDownloadListener());
            Intent intent = new Intent();
            intent.setClass(context, XNFullScreenActivity.class);
            // CLEAR_TOP brings an existing instance of the activity forward in its task, and
            // NEW_TASK allows starting from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The whole BSAdInfo travels in the intent under the XNINFO key, so it has to be
            // Parcelable or Serializable.
            intent.putExtra("XNINFO", adInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//切记在context上下文中,要加上 FLAG_ACTIVITY_NEW_TASK，避免启动失败。
            context.startActivity(intent);
        }
    }

    public boolean shown;
    public volatile boolean receiverRegistered;

    public static InteractionListener getInteractionListener(RewardVideoAdAdapter adapter) {
        return adapter.interactionListener;
    }

    public static BSAdInfo getAdInfo(RewardVideoAdAdapter adapter) {
        return adapter.adInfo;
    }

    public static void handleClosed(RewardVideoAdAdapter adapter) {
        adapter.releaseReceiver();
    }

    public static MediaListener getMediaListener(RewardVideoAdAdapter adapter) {
        return adapter.mediaListener;
    }

    public MediaListener mediaListener;
}
