/*
 * Copies views from a root view into the fields of a FlashActivity and clears them again on
 * unbind. The one-argument constructor uses the activity's window decor view as that root.
 * Required lookups throw when the id is absent or has another type. Optional lookups leave the
 * field null instead, so flAdsLayout and splashContainer may be null after binding.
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

public class FlashActivity_ViewBinding implements Unbinder {

    public FlashActivity target;

    @UiThread
    public FlashActivity_ViewBinding(FlashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlashActivity_ViewBinding(FlashActivity target, View source) {
        this.target = target;

        target.flAdsLayout = Utils.findOptionalViewAsType(source, R.id.fl_ads_layout, "field 'flAdsLayout'", FrameLayout.class);
        target.ivDefaultSplash = Utils.findRequiredViewAsType(source, R.id.iv_default_splash, "field 'ivDefaultSplash'", ImageView.class);
        target.splashContainer = Utils.findOptionalViewAsType(source, R.id.splash_container, "field 'splashContainer'", ConstraintLayout.class);
        target.mSloganFlyt = Utils.findRequiredViewAsType(source, R.id.fl_bottom_logo_layout, "field 'mSloganFlyt'", FrameLayout.class);
        target.ivSplashBg = Utils.findRequiredView(source, R.id.iv_splash_bg, "field 'ivSplashBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind call hits the check above and
        // throws, so bindings are cleared only once.
        this.target = null;

        target.flAdsLayout = null;
        target.ivDefaultSplash = null;
        target.splashContainer = null;
        target.mSloganFlyt = null;
        target.ivSplashBg = null;
    }
}
