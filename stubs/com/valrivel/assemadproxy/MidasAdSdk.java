// Stand-in for the maker's ad SDK modules (com.valrivel.assemad*, not in the first commit and not served): ad
// services are not rebuilt; each load answers on the main thread with
// a PlaceholderAd (no network, no billing). The draw-feed fragment shows one too.
package com.valrivel.assemadproxy;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valrivel.assemadalliance.youlianghui.appinstall.IAppOpenOrInstallListener;
import com.valrivel.assemadbase.config.AdConfig;
import com.valrivel.assemadbase.impl.IUnitaryListener;
import com.valrivel.assemadbase.impl.SimpleAdCallback;
import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.ExTraceEvent;
import com.valrivel.assemadbusiness.abs.AbsDoubleSplashCallback;

public final class MidasAdSdk {
    /** No type of waiting app: nothing was downloaded through an ad. */
    public static final int NO_APP = 0;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application sApplication;
    private static AdConfig sConfig;
    private static IUnitaryListener sUnitaryListener;

    private MidasAdSdk() {
    }

    public static void init(Application application, AdConfig config) {
        sApplication = application;
        sConfig = config;
        RewardVideo.watch(application);
    }

    public static void loadAd(String positionId, SimpleAdCallback callback) {
        load(positionId, callback, null);
    }

    /** A splash: the ad for positionId; closing it leads on to the main screen. */
    public static void loadDoubleSplash(String positionId, String secondPositionId, String doubleSplashParam,
                                        AbsDoubleSplashCallback callback) {
        load(positionId, callback, callback::goToMain);
    }

    private static void load(String positionId, SimpleAdCallback callback, Runnable onClosed) {
        HANDLER.post(() -> {
            if (callback == null) {
                return;
            }
            if (sApplication == null) {
                callback.onAdLoadError(positionId, "-1", "ad sdk not initialised");
                return;
            }
            callback.onTraceEvent(ExTraceEvent.APP_REQUEST, positionId, positionId, false, "");
            RewardVideo video = RewardVideo.forPosition(sApplication, positionId);
            AdInfoModel ad = PlaceholderAd.make(sApplication, positionId, callback, video != null ? video::close : onClosed,
                    video == null && onClosed != null);
            callback.onAdLoaded(positionId, video != null ? video.load(ad) : ad);
            if (video != null) {
                video.play(positionId, ad, callback, HANDLER);
            }
        });
    }

    public static Fragment getDrawFeedFragment() {
        return new DrawFeedFragment();
    }

    public static void loadOpenOrInstallAppDialog(IAppOpenOrInstallListener listener) {
        if (listener != null) {
            HANDLER.post(() -> listener.NoAppInstall(NO_APP));
        }
    }

    public static void registerUnitaryListener(IUnitaryListener listener) {
        sUnitaryListener = listener;
    }

    /** The full-screen ad feed: one placeholder ad. */
    public static class DrawFeedFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return PlaceholderAd.newView(inflater.getContext());
        }
    }
}
