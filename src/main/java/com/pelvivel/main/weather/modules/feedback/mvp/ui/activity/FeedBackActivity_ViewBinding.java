/*
 * Binds FeedBackActivity's views. The constructor looks up each required view by id in the source
 * view, casts it and stores it in the activity's fields. It routes the submit button and back icon
 * to FeedBackActivity.onClick through debouncing listeners. unbind reverses this by nulling the
 * fields and detaching both listeners, and it may run only once.
 */
package com.pelvivel.main.weather.modules.feedback.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnenix.weather.R;
import com.pelvivel.main.weather.modules.widget.MyGridView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  public View btnSubmitView;
  public View backView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
    // A missing view makes the lookup fail, with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RelativeLayout.class);
    btnSubmitView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commtitle_back, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.commtitle_back, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutQQGroup = Utils.findRequiredViewAsType(source, R.id.layout_qq_group, "field 'mLayoutQQGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editReason = null;
    target.editInfo = null;
    target.btnSubmit = null;
    target.gv = null;
    target.tvNums = null;
    target.backIv = null;
    target.mLayoutQQGroup = null;

    // Removes the listeners so the views no longer call back into the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
