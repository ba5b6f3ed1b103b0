/*
 * Connects HomeItemHolder's public view fields to views in the item layout and disconnects them
 * again. ButterKnife.bind(holder, view) constructs this class; its constructor looks up each id
 * under the source view and assigns the result to the matching field, and unbind nulls the same
 * fields. Both lists have to match the holder's @BindView fields: a field with no lookup here is
 * never assigned and stays null.
 */
package com.pelvivel.galnenix.weather.main.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.galnenix.weather.R;

/**
 * @desc: 首页天气预报信息
 */
public class HomeItemHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null so that a second unbind fails.
     */
    public HomeItemHolder target;

    @UiThread
    public HomeItemHolder_ViewBinding(HomeItemHolder target, View source) {
        this.target = target;

        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_home_root, "field 'mLayoutRoot'", ConstraintLayout.class);
        target.warningRlyt = Utils.findRequiredViewAsType(source, R.id.home_item_warningrlyt, "field 'warningRlyt'", RelativeLayout.class);
        target.warningTipsTv = Utils.findRequiredViewAsType(source, R.id.home_item_warningtips, "field 'warningTipsTv'", TextView.class);
        target.layoutTyphoon = Utils.findRequiredViewAsType(source, R.id.layoutTyphoon, "field 'layoutTyphoon'", FrameLayout.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.home_item_viewflipper, "field 'viewFlipper'", ViewFlipper.class);
        target.llybottom = Utils.findRequiredViewAsType(source, R.id.llybottom, "field 'llybottom'", LinearLayout.class);
        target.typhoonIv = Utils.findRequiredViewAsType(source, R.id.icon_home_item_typhoon_iv, "field 'typhoonIv'", ImageView.class);
        target.mLayoutMiddle = Utils.findRequiredViewAsType(source, R.id.layout_middle, "field 'mLayoutMiddle'", LinearLayout.class);
        target.textTopWindLevel = Utils.findRequiredViewAsType(source, R.id.text_top_wind_level, "field 'textTopWindLevel'", TextView.class);
        target.textDirectionWind = Utils.findRequiredViewAsType(source, R.id.text_direction_wind, "field 'textDirectionWind'", TextView.class);
        target.textTopHumidity = Utils.findRequiredViewAsType(source, R.id.text_top_humidity, "field 'textTopHumidity'", TextView.class);
        target.textTopPressure = Utils.findRequiredViewAsType(source, R.id.text_top_pressure, "field 'textTopPressure'", TextView.class);
        // realtimeLayout is declared as a plain View, so it needs no type check or cast.
        target.realtimeLayout = Utils.findRequiredView(source, R.id.home_item_top_realtime_llyt, "field 'realtimeLayout'");
        target.motionTempTv = Utils.findRequiredViewAsType(source, R.id.home_item_top_realtime_temp, "field 'motionTempTv'", TextView.class);
        target.motionSkyconTv = Utils.findRequiredViewAsType(source, R.id.home_item_top_realtime_skycon, "field 'motionSkyconTv'", TextView.class);
        target.skyconAnimationView = Utils.findRequiredViewAsType(source, R.id.home_item_top_skyconview, "field 'skyconAnimationView'", LottieAnimationView.class);
        target.voiceIv = Utils.findRequiredViewAsType(source, R.id.home_item_top_voice_icon, "field 'voiceIv'", ImageView.class);
        target.voiceLottieView = Utils.findRequiredViewAsType(source, R.id.home_item_top_voice_lottie, "field 'voiceLottieView'", LottieAnimationView.class);
        target.voiceContainer = Utils.findRequiredViewAsType(source, R.id.layoutVoice, "field 'voiceContainer'", FrameLayout.class);
        target.mWeatherAnimFlyt = Utils.findRequiredViewAsType(source, R.id.home_item_weatheranim_flty, "field 'mWeatherAnimFlyt'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied and the field cleared before the views are nulled, so any later
        // unbind throws instead of clearing the fields twice. Nulling the fields leaves the holder
        // with no references to the item's views.
        HomeItemHolder target = this.target;
        if (null == target) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mLayoutRoot = null;
        target.warningRlyt = null;
        target.warningTipsTv = null;
        target.layoutTyphoon = null;
        target.viewFlipper = null;
        target.llybottom = null;
        target.typhoonIv = null;
        target.mLayoutMiddle = null;
        target.textTopWindLevel = null;
        target.textDirectionWind = null;
        target.textTopHumidity = null;
        target.textTopPressure = null;
        target.realtimeLayout = null;
        target.motionTempTv = null;
        target.motionSkyconTv = null;
        target.skyconAnimationView = null;
        target.voiceIv = null;
        target.voiceLottieView = null;
        target.voiceContainer = null;
        target.mWeatherAnimFlyt = null;
    }
}
