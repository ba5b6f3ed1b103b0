/*
 * Binds the hot-start splash views of a FlashHotActivity from a root view, by default the window
 * decor view, and nulls them on unbind. Unlike FlashActivity_ViewBinding, the ad container is
 * required here and both image views use the hot_ ids. Only splashContainer is optional and can
 * stay null, matching its nullable field.
 */
package com.pelvivel.main.weather.modules.flash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

public class FlashHotActivity_ViewBinding implements Unbinder {

    public FlashHotActivity target;

    @UiThread
    public FlashHotActivity_ViewBinding(FlashHotActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlashHotActivity_ViewBinding(FlashHotActivity target, View source) {
        this.target = target;

        target.flAdsLayout = Utils.findRequiredViewAsType(source, R.id.fl_ads_layout, "field 'flAdsLayout'", FrameLayout.class);
        target.ivDefaultSplash = Utils.findRequiredViewAsType(source, R.id.hot_iv_default_splash, "field 'ivDefaultSplash'", ImageView.class);
        target.flBottomLogoLayout = Utils.findRequiredViewAsType(source, R.id.fl_bottom_logo_layout, "field 'flBottomLogoLayout'", FrameLayout.class);
        target.splashContainer = Utils.findOptionalViewAsType(source, R.id.splash_container, "field 'splashContainer'", ConstraintLayout.class);
        target.ivSplashBg = Utils.findRequiredView(source, R.id.hot_iv_splash_bg, "field 'ivSplashBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashHotActivity target = this.target;
        // A null target means unbind has already run. Nulling the field right after this check
        // makes any further call throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.flAdsLayout = null;
        target.ivDefaultSplash = null;
        target.flBottomLogoLayout = null;
        target.splashContainer = null;
        target.ivSplashBg = null;
    }
}
