/*
 * Butter Knife binding for the air-quality holder: the constructor resolves the three required
 * views by id and assigns them to the holder's fields, and unbind clears them again.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view.AirQualityItemView;

public class Detail15AqiItemHolder_ViewBinding implements Unbinder {
  public Detail15AqiItemHolder holder;

  @UiThread
  public Detail15AqiItemHolder_ViewBinding(Detail15AqiItemHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from the source
    // view or the view found is of another type.
    holder.airQualityItemView = Utils.findRequiredViewAsType(source, R.id.view_air_quality, "field 'airQualityItemView'", AirQualityItemView.class);
    holder.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRoot'", FrameLayout.class);
    holder.firstGuideLayout = Utils.findRequiredViewAsType(source, R.id.rl_first_guide_layout, "field 'firstGuideLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15AqiItemHolder holder = this.holder;
    // A second unbind throws, because the first call clears the holder reference before the fields
    // are nulled.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.airQualityItemView = null;
    holder.mLayoutRoot = null;
    holder.firstGuideLayout = null;
  }
}
