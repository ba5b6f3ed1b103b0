/*
 * Receives splash ad callbacks, posts tracking URLs from the BSAdInfo through AdTracker, and
 * forwards events to the load listener or to the interaction listener of the stored ISplashAd.
 * onAdLoaded stores that ad, and the click, close, skip and exposure callbacks read it, so they
 * rely on a load having come first. Load and error both report the response URLs with different
 * codes, while exposure reports the monitor URLs at most once.
 */
package unnamed;

import android.content.Context;

import com.bison.advert.core.ad.listener.splash.ISplashAd;
import com.bison.advert.core.loader.inter.IAdLoadListener;
import com.bison.advert.core.loader.inter.SplashInteractionListener;
import com.bison.advert.info.BSAdInfo;
import com.bison.advert.opensdk.LogUtil;

public class SplashAdListenerAdapter implements SplashAdListener {
    public static final String TAG = "SplashAdListenerAdapter";

    public BSAdInfo adInfo;
    public Context context;
    /**
     * Assigned only in onAdLoaded.
     */
    public ISplashAd splashAd;
    public IAdLoadListener loadListener;

    public SplashAdListenerAdapter(Context context, BSAdInfo adInfo, IAdLoadListener loadListener) {
        this.adInfo = adInfo;
        this.loadListener = loadListener;
        this.context = context;
    }

    @Override
    public void onAdPresented(ISplashAd splashAd) {
    }

    @Override
    public void onAdSkip2(ISplashAd splashAd) {
        LogUtil.d("SplashAdListenerAdapter===onAdSkip");

        // Skip, close and exposure cast the interaction listener to SplashInteractionListener to
        // reach splash callbacks, while click uses the base listener type.
        if (this.splashAd.getInteractionListener() != null){
                ((SplashInteractionListener)this.splashAd.getInteractionListener()).onAdSkip();
        }

    }

    @Override
    public void onAdLoaded(ISplashAd splashAd1) {
        splashAd = splashAd1;

        String[] showUrls = adInfo.getResponUrl();
        LogUtil.d(TAG, "send onAdLoaded");
        AdTracker.track(context, showUrls, 1);

        if (loadListener != null) {
            loadListener.onAdLoaded(splashAd1);
        }
    }

    @Override
    public void onAdClicked() {
        if (splashAd.getInteractionListener() != null) {
            splashAd.getInteractionListener().onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (splashAd.getInteractionListener() != null) {
            ((SplashInteractionListener) splashAd.getInteractionListener()).onAdClosed();
        }
    }

    @Override
    public void onAdError(String code, String msg) {
        // Errors report the same response URLs as a load, but pass code 2 instead of 1.
        String[] showUrls = adInfo.getResponUrl();
        LogUtil.d(TAG, "send onAdError");
        AdTracker.track(context, showUrls, 2);
        loadListener.onAdError(code, msg);
    }

    /**
     * Set after the first exposure, so later exposure callbacks neither track nor notify again.
     */
    public boolean exposed;

    @Override
    public void onAdExposure() {
        if (!exposed) {
            String[] showUrls = adInfo.getMonitorUrl();
            LogUtil.d(TAG, "send onADExposure");
            AdTracker.track(context, showUrls, 3);

            if (splashAd.getInteractionListener() != null) {
                ((SplashInteractionListener) splashAd.getInteractionListener()).onAdExposure();
            }
            exposed = true;
        }
    }

    @Override
    public void onCountdown(long remainseconds) {

    }
}
