/*
 * Receives feed ad callbacks, reports them to tracking URLs from the BSAdInfo through AdTracker,
 * and forwards them to the load listener and to the ad's own interaction listener. onAdLoaded
 * stores the IFeedAd that onAdExposure later reads, so exposure relies on a load having come
 * first. The exposed flag limits exposure reporting to once per adapter.
 */
package unnamed;

import android.content.Context;

import com.bison.advert.core.ad.listener.feed.IFeedAd;
import com.bison.advert.core.loader.inter.IAdLoadListener;
import com.bison.advert.core.nativ.listener.NativeAdInteractionListener;
import com.bison.advert.info.BSAdInfo;
import com.bison.advert.opensdk.LogUtil;

public class FeedAdListenerAdapter implements FeedAdListener {
    public static final String TAG = "FeedAdListenerAdapter";

    /**
     * Set by onAdLoaded and null until then.
     */
    public IFeedAd feedAd;
    public Context context;
    public BSAdInfo adInfo;
    public IAdLoadListener loadListener;

    public FeedAdListenerAdapter(Context context, BSAdInfo adInfo, IAdLoadListener loadListener) {
        this.adInfo = adInfo;
        this.context = context;
        this.loadListener = loadListener;
    }

    @Override
    public void onAdLoaded(IFeedAd feedAd) {
        this.feedAd = feedAd;

        // Load tracking uses the response URLs, while exposure tracking uses the monitor URLs.
        String[] showUrls = adInfo.getResponUrl();
        LogUtil.d(TAG, "send onAdLoaded");
        AdTracker.track(context, showUrls, 1);
        if (loadListener != null) {
            loadListener.onAdLoaded(feedAd);
        }
    }

    @Override
    public void onAdError(String code, String msg) {
        // loadListener may be null, so it is checked before use.
        if (loadListener != null) {
            loadListener.onAdError(code, msg);
        }
    }

    /**
     * Set after the first exposure, so repeated exposure callbacks send the monitor URLs and
     * notify the listener only the first time.
     */
    public volatile boolean exposed;

    @Override
    public void onAdExposure() {
        if (!exposed) {
            String[] showUrls = adInfo.getMonitorUrl();
            LogUtil.d(TAG, "send onADExposure");
            AdTracker.track(context, showUrls, 3);

            if (feedAd.getInteractionListener() != null) {
                ((NativeAdInteractionListener) feedAd.getInteractionListener()).onAdExposure();
            }
            exposed = true;
        }
    }

    @Override
    public void onAdClosed() {

    }
}
