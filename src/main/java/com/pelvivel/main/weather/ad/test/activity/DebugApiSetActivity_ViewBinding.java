/*
 * Wires DebugApiSetActivity's four environment buttons to its onViewClicked through ButterKnife's
 * debouncing listener, with no field bindings. Each button is kept in a field so unbind can detach
 * its listener and release it.
 */
package com.pelvivel.main.weather.ad.test.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

public class DebugApiSetActivity_ViewBinding implements Unbinder {
  public DebugApiSetActivity target;

  /**
   * devView, testView, preView and releaseView hold the btn_dev, btn_test, btn_pre and btn_release
   * views for unbind.
   */
  public View devView;

  public View testView;

  public View preView;

  public View releaseView;

  @UiThread
  public DebugApiSetActivity_ViewBinding(DebugApiSetActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set first, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugApiSetActivity_ViewBinding(final DebugApiSetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this lookup throw, with onViewClicked named in the message, before any
    // later button gets a listener.
    view = Utils.findRequiredView(source, R.id.btn_dev, "method 'onViewClicked'");
    devView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'onViewClicked'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre, "method 'onViewClicked'");
    preView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    releaseView = view;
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
    DebugApiSetActivity target = this.target;
    // Calling unbind twice throws here instead of failing on the view fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    devView.setOnClickListener(null);
    devView = null;
    testView.setOnClickListener(null);
    testView = null;
    preView.setOnClickListener(null);
    preView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
