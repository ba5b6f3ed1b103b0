/*
 * Connects the three view fields of HotNewsInfoVideoAdHolder to the row layout by resource id, and
 * clears them again. The constructor assigns frameContainer, dividerLine and view_cover from the
 * source view. unbind nulls both the target's fields and its own reference.
 */
package com.quatatec.news.holders.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

public class HotNewsInfoVideoAdHolder_ViewBinding implements Unbinder {

  public HotNewsInfoVideoAdHolder target;

  @UiThread
  public HotNewsInfoVideoAdHolder_ViewBinding(HotNewsInfoVideoAdHolder target, View source) {
    this.target = target;

    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.dividerLine = Utils.findRequiredView(source, R.id.line, "field 'dividerLine'");
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotNewsInfoVideoAdHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
    target.dividerLine = null;
    target.view_cover = null;
  }
}
