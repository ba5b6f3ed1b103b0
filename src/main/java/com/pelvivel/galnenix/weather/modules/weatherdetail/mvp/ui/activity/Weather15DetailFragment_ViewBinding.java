/*
 * Connects a Weather15DetailFragment to the views of its layout and wires the back button. The
 * constructor stores each view found by id in the matching fragment field. The back button's view
 * is kept separately because a click listener is set on it that calls the fragment's
 * onViewClicked. unbind nulls every field and the back-reference, then removes that listener. A
 * second unbind throws, and the constructor must run before the fragment touches any of the
 * fields.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.widget.customer.CustomerFrameLayout;
import com.comm.widget.empty.JkStatusView;
import com.galnenix.weather.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Weather15DetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the binding as cleared.
   */
  public Weather15DetailFragment target;
  /**
   * Kept here because unbind nulls target.mImageBack but still has to detach the click listener
   * from this same view.
   */
  public View backView;

  @UiThread
  public Weather15DetailFragment_ViewBinding(final Weather15DetailFragment target, View source) {
    this.target = target;

    // Reused only for the back button, which needs both a field and a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.collapseactionview = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapseactionview'", CollapsingToolbarLayout.class);
    // Found as a plain View first so that the same instance can take the listener; castView then
    // checks the type for the field and throws if the layout uses another view type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.iv_back, "field 'mImageBack'", ImageView.class);
    backView = view;
    // Butter Knife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    // Each required lookup throws if the id is missing, naming the quoted field, so a layout
    // change fails at bind time.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", JkStatusView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.mLayoutParentIndicator = Utils.findRequiredViewAsType(source, R.id.fl_title_news, "field 'mLayoutParentIndicator'", CustomerFrameLayout.class);
    target.smartRefreshHeader = Utils.findRequiredViewAsType(source, R.id.smartRefreshHeader, "field 'smartRefreshHeader'", ClassicsHeader.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerExpland = Utils.findRequiredViewAsType(source, R.id.recycler_expland, "field 'recyclerExpland'", RecyclerView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'relTitle'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Weather15DetailFragment target = this.target;
    // Repeating unbind throws instead of clearing a fragment that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.collapseactionview = null;
    target.mImageBack = null;
    target.tvTitle = null;
    target.viewPager = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.llOut = null;
    target.mLayoutParentIndicator = null;
    target.smartRefreshHeader = null;
    target.magicIndicator = null;
    target.appbar = null;
    target.recyclerExpland = null;
    target.tvExpand = null;
    target.relTitle = null;
    target.rootView = null;
    // Detaching the listener breaks the link from the view back to the fragment; the listener
    // captured target, so leaving it would keep the fragment reachable from its old views.
    backView.setOnClickListener(null);
    backView = null;
  }
}
