/*
 * ButterKnife binding for NewsInfoVideoAdHolder: the constructor fills three of its fields from
 * the item view and fails if a required view is missing, and unbind clears them.
 */
package com.quatatec.news.holders.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

public class NewsInfoVideoAdHolder_ViewBinding implements Unbinder {

  public NewsInfoVideoAdHolder target;

  @UiThread
  public NewsInfoVideoAdHolder_ViewBinding(NewsInfoVideoAdHolder target, View source) {
    this.target = target;

    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frameContainer, "field 'frameContainer'", FrameLayout.class);
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
    target.dividerLine = Utils.findRequiredView(source, R.id.dividerLine, "field 'dividerLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsInfoVideoAdHolder target = this.target;
    // A second unbind throws because the first one nulled target; the local copy lets the fields
    // still be cleared afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
    target.view_cover = null;
    target.dividerLine = null;
  }
}
