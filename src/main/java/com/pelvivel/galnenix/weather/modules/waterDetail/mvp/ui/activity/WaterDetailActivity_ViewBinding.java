/*
 * Finds the water detail screen's views inside a source view and stores them on a
 * WaterDetailActivity. Clicks on the seekbar status, back, refresh, zoom up and zoom down views go
 * to the activity's onViewClicked through debounced listeners. All lookups and listener setup
 * happen in the constructor, and the five View fields remember the clickable views so that unbind
 * can strip their listeners. unbind clears the activity's view fields and those listeners. It
 * works only once and throws if the target was already cleared.
 */
package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.comm.widget.marqueeview.MarqueeView;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.widget.MinWaterLayout;
import com.quatatec.weather.widget.MinWaterSeekView;

public class WaterDetailActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. unbind nulls it, and that null state marks the binding as spent.
     */
    public WaterDetailActivity target;

    /**
     * Click-bound views kept for unbind. The back, refresh and both zoom views are held only here,
     * because the activity has no field for them.
     */
    public View seekbarStatusView;
    public View backView;
    public View refreshView;
    public View zoomUpView;
    public View zoomDownView;

    /**
     * Uses the decor view, so lookups span the activity's entire window and need the content view
     * to be in place first.
     */
    @UiThread
    public WaterDetailActivity_ViewBinding(WaterDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws when its id is missing from source and quotes the field or
     * method name from the description string. A layout that lacks any of these views therefore
     * fails at bind time.
     */
    @UiThread
    public WaterDetailActivity_ViewBinding(final WaterDetailActivity target, View source) {
        this.target = target;

        View view;
        target.minWaterLayout = Utils.findRequiredViewAsType(source, R.id.mwl_view, "field 'minWaterLayout'", MinWaterLayout.class);
        target.tvAirText = Utils.findRequiredViewAsType(source, R.id.tv_air_text, "field 'tvAirText'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MarqueeView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        // location is typed as FrameLayout here, and the lookup throws if the view under
        // iv_location has another type.
        target.location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'location'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_seekbar_status, "field 'ivSeekbarStatus' and method 'onViewClicked'");
        target.ivSeekbarStatus = Utils.castView(view, R.id.iv_seekbar_status, "field 'ivSeekbarStatus'", ImageView.class);
        seekbarStatusView = view;
        // Debounced, so a second tap before the first is handled is ignored. Every listener here
        // forwards the clicked view itself, which lets one onViewClicked serve all five buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
        target.layWaterContent = Utils.findRequiredViewAsType(source, R.id.layWaterContent, "field 'layWaterContent'", LinearLayout.class);
        target.minWaterSeekView = Utils.findRequiredViewAsType(source, R.id.min_water_seek_view, "field 'minWaterSeekView'", MinWaterSeekView.class);
        target.mLayoutSeekBar = Utils.findRequiredViewAsType(source, R.id.layout_seek_bar, "field 'mLayoutSeekBar'", RelativeLayout.class);
        target.tvRefreshTime = Utils.findRequiredViewAsType(source, R.id.tvRefreshTime, "field 'tvRefreshTime'", TextView.class);
        target.mWeatherIV = Utils.findRequiredViewAsType(source, R.id.weather_iv, "field 'mWeatherIV'", ImageView.class);
        target.mTemperatureTv = Utils.findRequiredViewAsType(source, R.id.temperature_tv, "field 'mTemperatureTv'", TextView.class);
        target.mWeatherLevelTv = Utils.findRequiredViewAsType(source, R.id.weather_level_tv, "field 'mWeatherLevelTv'", TextView.class);
        target.mPublishTv = Utils.findRequiredViewAsType(source, R.id.publish_tv, "field 'mPublishTv'", TextView.class);
        target.mNoDataLL = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLL'", LinearLayout.class);
        // mDashLine is kept as a plain View, so no cast or type check is made for it.
        target.mDashLine = Utils.findRequiredView(source, R.id.dash_line, "field 'mDashLine'");
        target.mWaterInfoRl = Utils.findRequiredViewAsType(source, R.id.water_info_rl, "field 'mWaterInfoRl'", RelativeLayout.class);
        target.expandImageView = Utils.findRequiredViewAsType(source, R.id.water_expand, "field 'expandImageView'", ImageView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // From here on, views are bound only for clicks, and no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_water_detail_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivZoomUP, "method 'onViewClicked'");
        zoomUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivZoomDown, "method 'onViewClicked'");
        zoomDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Copies and nulls target first, so calling unbind twice throws IllegalStateException instead
     * of clearing an already released activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        WaterDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields read null, so any access to them
        // after unbind yields null.
        target.minWaterLayout = null;
        target.tvAirText = null;
        target.tvTitle = null;
        target.mapView = null;
        target.location = null;
        target.ivSeekbarStatus = null;
        target.rlPlay = null;
        target.layWaterContent = null;
        target.minWaterSeekView = null;
        target.mLayoutSeekBar = null;
        target.tvRefreshTime = null;
        target.mWeatherIV = null;
        target.mTemperatureTv = null;
        target.mWeatherLevelTv = null;
        target.mPublishTv = null;
        target.mNoDataLL = null;
        target.mDashLine = null;
        target.mWaterInfoRl = null;
        target.expandImageView = null;
        target.llTop = null;

        // Removing each listener drops the view's reference to the anonymous listener and, through
        // it, to the activity. The field is then nulled so this binding keeps no view.
        seekbarStatusView.setOnClickListener(null);
        seekbarStatusView = null;
        backView.setOnClickListener(null);
        backView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        zoomUpView.setOnClickListener(null);
        zoomUpView = null;
        zoomDownView.setOnClickListener(null);
        zoomDownView = null;
    }
}
