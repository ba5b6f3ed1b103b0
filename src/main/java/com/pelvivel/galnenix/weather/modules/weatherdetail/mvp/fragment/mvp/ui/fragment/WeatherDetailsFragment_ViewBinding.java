/*
 * Connects a WeatherDetailsFragment to its recycler view, its float-ad container and its root
 * layout by id. unbind nulls those same fields and the back-reference, so it can run once per
 * binding; the constructor must run before the fragment uses the fields.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.widget.FloatAdLayout;

public class WeatherDetailsFragment_ViewBinding implements Unbinder {
  public WeatherDetailsFragment target;

  @UiThread
  public WeatherDetailsFragment_ViewBinding(final WeatherDetailsFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the constructor throw, naming the quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fl_weather_detail_recyclerview, "field 'recyclerView'", ParentRecyclerView.class);
    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.float_ad_layout, "field 'mFloatLlyt'", FloatAdLayout.class);
    target.mLayoutRootView = Utils.findRequiredViewAsType(source, R.id.main_drawer, "field 'mLayoutRootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailsFragment target = this.target;
    // A second unbind throws instead of clearing fields that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mFloatLlyt = null;
    target.mLayoutRootView = null;
  }
}
