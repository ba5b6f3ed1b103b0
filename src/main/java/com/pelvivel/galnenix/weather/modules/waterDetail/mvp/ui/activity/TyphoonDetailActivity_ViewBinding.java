/*
 * Looks up the typhoon detail screen's views inside a source view and stores them in fields of a
 * TyphoonDetailActivity. Clicks on the back, seekbar status, plus, minus and refresh views go
 * through debounced listeners to the activity's onViewClicked. The constructor does every lookup
 * and listener setup in one pass, and the five View fields keep the clickable views so that unbind
 * can later detach their listeners. unbind reverses the work by clearing the activity's view
 * fields and these listeners. It may be called only once per binding, because a second call finds
 * target already null and throws.
 */
package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity;

import android.view.View;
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
import com.comm.common_sdk.widget.ShadowLayout;
import com.galnenix.weather.R;
import com.comm.widget.marquee.MarqueeTextView;
import com.pelvivel.galnenix.weather.modules.widget.FixViewFlipper;
import com.quatatec.weather.widget.MinWaterSeekView;

public class TyphoonDetailActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields get filled in. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    public TyphoonDetailActivity target;

    /**
     * Views that carry click listeners, held so that unbind can remove those listeners.
     * refreshView has no matching activity field, so this is the only reference kept to that view.
     */
    public View backView;
    public View seekbarStatusView;
    public View plusView;
    public View minusView;
    public View refreshView;

    /**
     * Binds against the window's decor view, so every id is searched across the whole window
     * content. The content view must already be set, or the required lookups below fail.
     */
    @UiThread
    public TyphoonDetailActivity_ViewBinding(TyphoonDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any view tree that contains the listed ids. Each required lookup throws if its
     * id is absent and names the field in the message, so a layout that lacks any one of these
     * views fails here instead of leaving a null field.
     */
    @UiThread
    public TyphoonDetailActivity_ViewBinding(final TyphoonDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is looked up once, cast into the activity field
        // where one exists, remembered in a field of this binding, and then given a listener.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MarqueeTextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'location'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_water_detail_back, "field 'ivAlertWarnDetailBack' and method 'onViewClicked'");
        // castView throws with the given description if the view is not an ImageView, rather than
        // failing later with a bare ClassCastException.
        target.ivAlertWarnDetailBack = Utils.castView(view, R.id.iv_water_detail_back, "field 'ivAlertWarnDetailBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // processed, so a fast double tap calls onViewClicked once. The handler receives the
        // clicked view so it can branch on its id, since all five clickable views share it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_seekbar_status, "field 'ivSeekbarStatus' and method 'onViewClicked'");
        target.ivSeekbarStatus = Utils.castView(view, R.id.iv_seekbar_status, "field 'ivSeekbarStatus'", ImageView.class);
        seekbarStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.min_water_seek_view, "field 'seekBar'", MinWaterSeekView.class);
        target.mFixViewFlipper = Utils.findRequiredViewAsType(source, R.id.middle_news_flipper, "field 'mFixViewFlipper'", FixViewFlipper.class);
        view = Utils.findRequiredView(source, R.id.plus_iv, "field 'mPlusIV' and method 'onViewClicked'");
        target.mPlusIV = Utils.castView(view, R.id.plus_iv, "field 'mPlusIV'", ImageView.class);
        plusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.minus_iv, "field 'mMinusIV' and method 'onViewClicked'");
        target.mMinusIV = Utils.castView(view, R.id.minus_iv, "field 'mMinusIV'", ImageView.class);
        minusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLocationAddressTv = Utils.findRequiredViewAsType(source, R.id.location_address_tv, "field 'mLocationAddressTv'", TextView.class);
        target.mTyphoonPublishTv = Utils.findRequiredViewAsType(source, R.id.typhoon_publish_tv, "field 'mTyphoonPublishTv'", TextView.class);
        target.mTyphoonLocation = Utils.findRequiredViewAsType(source, R.id.typhoon_location, "field 'mTyphoonLocation'", TextView.class);
        target.mTyphoonStrong = Utils.findRequiredViewAsType(source, R.id.typhoon_strong, "field 'mTyphoonStrong'", TextView.class);
        target.mMostTyphoonLevel = Utils.findRequiredViewAsType(source, R.id.most_typhoon_level, "field 'mMostTyphoonLevel'", TextView.class);
        target.mWindDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'mWindDirection'", TextView.class);
        target.mMineLocation = Utils.findRequiredViewAsType(source, R.id.mine_location, "field 'mMineLocation'", TextView.class);
        target.mTyphoonShare = Utils.findRequiredViewAsType(source, R.id.tv_typhoon_share, "field 'mTyphoonShare'", TextView.class);
        target.mSaleWeatherLL = Utils.findRequiredViewAsType(source, R.id.scale_weather, "field 'mSaleWeatherLL'", LinearLayout.class);
        target.mNewsTipsRl = Utils.findRequiredViewAsType(source, R.id.news_tips_rl, "field 'mNewsTipsRl'", ShadowLayout.class);
        target.expandImageView = Utils.findRequiredViewAsType(source, R.id.typhoon_expand, "field 'expandImageView'", ImageView.class);
        target.bottom_view = Utils.findRequiredViewAsType(source, R.id.typhoon_bottom_view, "field 'bottom_view'", RelativeLayout.class);
        // Refresh is bound only for its click. The description names no field, and the activity
        // gets no reference to this view.
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears everything the constructor set. The target is copied to a local and the field is
     * nulled before any other work, so a second call throws IllegalStateException instead of
     * touching the activity again.
     */
    @Override
    @CallSuper
    public void unbind() {
        TyphoonDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the view tree be released while the activity object lives on.
        // Any read of them in the activity after unbind sees null.
        target.tvTitle = null;
        target.mapView = null;
        target.location = null;
        target.ivAlertWarnDetailBack = null;
        target.ivSeekbarStatus = null;
        target.rlPlay = null;
        target.seekBar = null;
        target.mFixViewFlipper = null;
        target.mPlusIV = null;
        target.mMinusIV = null;
        target.mLocationAddressTv = null;
        target.mTyphoonPublishTv = null;
        target.mTyphoonLocation = null;
        target.mTyphoonStrong = null;
        target.mMostTyphoonLevel = null;
        target.mWindDirection = null;
        target.mMineLocation = null;
        target.mTyphoonShare = null;
        target.mSaleWeatherLL = null;
        target.mNewsTipsRl = null;
        target.expandImageView = null;
        target.bottom_view = null;

        // Each anonymous listener holds the activity, so the listeners are detached first. The
        // view fields are then nulled so that this binding holds no views either.
        backView.setOnClickListener(null);
        backView = null;
        seekbarStatusView.setOnClickListener(null);
        seekbarStatusView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        minusView.setOnClickListener(null);
        minusView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
