// Stand-in for the maker's ad SDK modules (com.valrivel.assemad*, not in the first commit and not served): ad
// services are not rebuilt; a rewarded video. The ad platform's position configuration is the app's ad
// configuration asset: a position whose entry has adType reward_ad is a rewarded video. It plays full screen
// over the activity in front as the plain ad; once it has played PLAY_MILLIS it reports the video complete,
// and its close mark closes it (before then, without the reward).
package com.valrivel.assemadproxy;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import com.valrivel.assemadbase.impl.SimpleAdCallback;
import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.AdType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

final class RewardVideo {
    static final long PLAY_MILLIS = 5000;
    private static Activity sFront;
    private Dialog dialog;

    /** Follows the activity in front, where a video plays. */
    static void watch(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                sFront = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (sFront == activity) {
                    sFront = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The video of positionId, or null when the position is no rewarded video. */
    static RewardVideo forPosition(Application application, String positionId) {
        try (InputStream in = application.getAssets().open("ad_config_js.json")) {
            JSONArray positions = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("adList");
            for (int i = 0; i < positions.length(); i++) {
                JSONObject position = positions.getJSONObject(i);
                JSONArray sources = position.optJSONArray("adList");
                for (int j = 0; sources != null && j < sources.length(); j++) {
                    if (positionId.equals(sources.getJSONObject(j).optString("adId"))) {
                        return "reward_ad".equals(position.optString("adType")) ? new RewardVideo() : null;
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /** The loaded ad, marked as a rewarded video. */
    AdInfoModel load(AdInfoModel ad) {
        ad.adType = AdType.REWARD_VIDEO.adType;
        return ad;
    }

    /** Shows the loaded ad full screen; without an activity in front it closes at once. */
    void play(String positionId, AdInfoModel ad, SimpleAdCallback callback, Handler handler) {
        if (sFront == null) {
            callback.onAdClose(positionId, ad);
            return;
        }
        dialog = new Dialog(sFront, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(ad.view);
        dialog.show();
        handler.postDelayed(() -> {
            if (dialog.isShowing()) {
                callback.onAdVideoComplete(positionId, ad);
            }
        }, PLAY_MILLIS);
    }

    void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
