package com.pelvivel.main.weather.modules.desktoptools.act;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.HotStartHandler;
import unnamed.SharedPrefs;

/**
 * Entry of the desktop widgets' taps. KEY_SOURCE tells where to go: the main screen (with the
 * widget's day index, shown after the main screen is up), the rain page over the main screen, the
 * main screen playing the voice forecast (as for a desktop push's skip_main_play_voice), or the
 * splash. Before the user has accepted the agreement every tap goes to the splash. A tap
 * marks isFromDispatcherActivity, so coming back to the app this way shows no hot-start splash.
 */
public class DispatcherActivity extends Activity {
    public static final String KEY_SOURCE = "key_source";
    public static final String KEY_INDEX = "key_index";

    public static final String goToMainActivity = "goToMainActivity";
    public static final String goToRainActivity = "goToRainActivity";
    public static final String goToFlashActivty = "goToFlashActivty";
    public static final String goToPlayVoice = "goToPlayVoice";
    /**
     * KEY_SOURCE value the main screen receives from here.
     */
    public static final String fromDispatcherActivity = "fromDispatcherActivity";

    public static boolean isFromDispatcherActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromDispatcherActivity = true;
        String source = getIntent().getStringExtra(KEY_SOURCE);
        boolean accepted = SharedPrefs.getInstance().getBoolean("user_click_protocol", false);
        if (!accepted || TextUtils.equals(source, goToFlashActivty)) {
            ARouter.getInstance().build("/main/FlashActivity").navigation(this);
        } else if (TextUtils.equals(source, goToPlayVoice)) {
            ARouter.getInstance().build("/main/MainActivity")
                    .withString("start_type", "hot")
                    .withString("pageIntentKey", "{\"target_type\":\"skip_main_play_voice\"}")
                    .navigation(this);
        } else {
            ARouter.getInstance().build("/main/MainActivity")
                    .withString(KEY_SOURCE, fromDispatcherActivity)
                    .withInt(KEY_INDEX, getIntent().getIntExtra(KEY_INDEX, 0))
                    .navigation(this);
            if (TextUtils.equals(source, goToRainActivity)) {
                HotStartHandler.openWaterDetail(this, "", false);
            }
        }
        finish();
    }
}
