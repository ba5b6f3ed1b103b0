/*
 * Connects the views of the AppWidgetX2SetFragment layout to its fields, sends clicks on the two
 * help rows and the add button to onViewClicked, and undoes this in unbind, which the fragment
 * calls from onDestroyView. Each lookup uses ButterKnife's required helpers, which throw when the
 * layout lacks the id or the view has another type. The toggle gets only a field here, because its
 * change listener is set by the fragment itself.
 */
package com.pelvivel.main.weather.modules.desktoptools.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnenix.weather.R;
import com.kyleduo.switchbutton.SwitchButton;

public class AppWidgetX2SetFragment_ViewBinding implements Unbinder {
  public AppWidgetX2SetFragment target;

  /**
   * Held only so unbind can clear this view's click listener; dealTwoView and addWidgetView serve
   * the same purpose.
   */
  public View dealOneView;

  public View dealTwoView;

  public View addWidgetView;

  @UiThread
  public AppWidgetX2SetFragment_ViewBinding(final AppWidgetX2SetFragment target, View source) {
    this.target = target;

    View view;
    target.ivShili01 = Utils.findRequiredViewAsType(source, R.id.iv_shili01, "field 'ivShili01'", ImageView.class);
    target.ivShili02 = Utils.findRequiredViewAsType(source, R.id.iv_shili02, "field 'ivShili02'", ImageView.class);
    target.effectRl = Utils.findRequiredViewAsType(source, R.id.effect_rl, "field 'effectRl'", RelativeLayout.class);
    target.currentProgress = Utils.findRequiredViewAsType(source, R.id.current_progress, "field 'currentProgress'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", AppCompatSeekBar.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.deal_one, "field 'dealOne' and method 'onViewClicked'");
    target.dealOne = Utils.castView(view, R.id.deal_one, "field 'dealOne'", RelativeLayout.class);
    dealOneView = view;
    // ButterKnife's debouncing listener ignores a further click until the current one has been
    // handled, then passes the clicked view to onViewClicked, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_two, "field 'dealTwo' and method 'onViewClicked'");
    target.dealTwo = Utils.castView(view, R.id.deal_two, "field 'dealTwo'", RelativeLayout.class);
    dealTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field futureSwitch is bound to the plugInSwitch id, so the field name and the layout id
    // differ.
    target.futureSwitch = Utils.findRequiredViewAsType(source, R.id.plugInSwitch, "field 'futureSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_add_widget, "field 'addWidgetTv' and method 'onViewClicked'");
    target.addWidgetTv = Utils.castView(view, R.id.tv_add_widget, "field 'addWidgetTv'", TextView.class);
    addWidgetView = view;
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
    AppWidgetX2SetFragment target = this.target;
    // A second unbind call throws instead of clearing again; target is nulled first so that later
    // calls see the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field, the toggle included, lets the fragment drop its views after
    // onDestroyView.
    target.ivShili01 = null;
    target.ivShili02 = null;
    target.effectRl = null;
    target.currentProgress = null;
    target.seekBar = null;
    target.contentLl = null;
    target.dealOne = null;
    target.dealTwo = null;
    target.futureSwitch = null;
    target.addWidgetTv = null;

    // The click listeners are removed last so the kept views no longer call back into the
    // fragment.
    dealOneView.setOnClickListener(null);
    dealOneView = null;
    dealTwoView.setOnClickListener(null);
    dealTwoView = null;
    addWidgetView.setOnClickListener(null);
    addWidgetView = null;
  }
}
