/*
 * Fills the ad holder's container, divider line and cover fields with views looked up by id, and
 * sets them back to null on unbind.
 */
package com.quatatec.news.holders.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

public class MajorNewsInfoVideoAdHolder_ViewBinding implements Unbinder {
  public MajorNewsInfoVideoAdHolder target;

  @UiThread
  public MajorNewsInfoVideoAdHolder_ViewBinding(MajorNewsInfoVideoAdHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or, for this field, holds a view that is not a
    // FrameLayout.
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.dividerLine = Utils.findRequiredView(source, R.id.line, "field 'dividerLine'");
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorNewsInfoVideoAdHolder target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
    target.dividerLine = null;
    target.view_cover = null;
  }
}
