/*
 * Binds the activity's view fields by id, in the way ButterKnife does. The constructor searches
 * the given root view and writes each match into the matching activity field. unbind sets the same
 * fields back to null. Required lookups fail when a view is missing, while splashContainer is
 * looked up as optional and may stay null. That is why the activity checks it before use.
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

public class InnerHotFlashActivity_ViewBinding implements Unbinder {
    public InnerHotFlashActivity activity;

    @UiThread
    public InnerHotFlashActivity_ViewBinding(InnerHotFlashActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InnerHotFlashActivity_ViewBinding(InnerHotFlashActivity target, View source) {
        this.activity = target;

        // Required lookups throw if the id is absent or the view has another type.
        target.flAdsLayout = Utils.findRequiredViewAsType(source, R.id.fl_ads_layout, "field 'flAdsLayout'", FrameLayout.class);
        target.ivDefaultSplash = Utils.findRequiredViewAsType(source, R.id.hot_iv_splash_bg, "field 'ivDefaultSplash'", ImageView.class);
        target.flBottomLogoLayout = Utils.findRequiredViewAsType(source, R.id.fl_bottom_logo_layout, "field 'flBottomLogoLayout'", FrameLayout.class);
        // Optional lookup: yields null instead of throwing when the layout lacks this id.
        target.splashContainer = Utils.findOptionalViewAsType(source, R.id.splash_container, "field 'splashContainer'", ConstraintLayout.class);
        target.ivSplashBg = Utils.findRequiredView(source, R.id.iv_splash_bg, "field 'ivSplashBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        InnerHotFlashActivity target = this.activity;
        // A second unbind throws, because the first one cleared activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that the activity counts as unbound even before its fields are reset.
        this.activity = null;

        target.flAdsLayout = null;
        target.ivDefaultSplash = null;
        target.flBottomLogoLayout = null;
        target.splashContainer = null;
        target.ivSplashBg = null;
    }
}
