/*
 * Connects the views of a search-result area row to the AreaViewHolder fields by id, and clears
 * them again on unbind.
 */
package com.component.editcity.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

public class CitySearchResultAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  public CitySearchResultAdapter.AreaViewHolder target;

  @UiThread
  public CitySearchResultAdapter$AreaViewHolder_ViewBinding(CitySearchResultAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    // Each view is looked up by id in the row view and cast, and the call fails with the field
    // name if the view is absent or of another type.
    target.areaInfo = Utils.findRequiredViewAsType(source, R.id.tv_area_info, "field 'areaInfo'", TextView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySearchResultAdapter.AreaViewHolder target = this.target;
    // A second unbind throws; otherwise the holder's view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaInfo = null;
    target.llCity = null;
  }
}
