/*
 * Finds DebugActivity's switch and its four clickable views, and routes each view's click into
 * onViewClicked through ButterKnife's debouncing listener. The four views are kept in fields so
 * unbind can detach their listeners and then drop every reference it set.
 */
package com.pelvivel.main.weather.ad.test.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

public class DebugActivity_ViewBinding implements Unbinder {
  public DebugActivity target;

  /**
   * Held only so unbind can remove this view's listener; the same holds for the three fields
   * below.
   */
  public View ivBackView;

  public View adTestAllView;

  public View adRefreshView;

  public View changeApiView;

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugActivity_ViewBinding(final DebugActivity target, View source) {
    this.target = target;

    // Reused for each lookup; the string given to findRequiredView names the bound method in the
    // error raised for a missing id.
    View view;
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_test_all_tv, "method 'onViewClicked'");
    adTestAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_refresh_tv, "method 'onViewClicked'");
    adRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_api_tv, "method 'onViewClicked'");
    changeApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugActivity target = this.target;
    // Guards against a second unbind: the first one nulls target and the view fields, and the
    // listener removal below would then fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCompat = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    adTestAllView.setOnClickListener(null);
    adTestAllView = null;
    adRefreshView.setOnClickListener(null);
    adRefreshView = null;
    changeApiView.setOnClickListener(null);
    changeApiView = null;
  }
}
