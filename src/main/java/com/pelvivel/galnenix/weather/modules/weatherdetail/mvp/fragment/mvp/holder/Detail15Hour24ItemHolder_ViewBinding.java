/*
 * Butter Knife binding for the 24-hour holder: the constructor looks up the hour view, the row
 * root and the ad container by id and stores them on the holder, and unbind clears them.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ads.lib.widget.AdRelativeLayoutContainer;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.main.view.Hour24ItemView;

public class Detail15Hour24ItemHolder_ViewBinding implements Unbinder {
  public Detail15Hour24ItemHolder holder;

  @UiThread
  public Detail15Hour24ItemHolder_ViewBinding(Detail15Hour24ItemHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails with the quoted field name if the view is missing or of another type.
    holder.detailItemView = Utils.findRequiredViewAsType(source, R.id.days_15_detail_hour24view, "field 'detailItemView'", Hour24ItemView.class);
    holder.rootView = Utils.findRequiredViewAsType(source, R.id.days_15_detail_hour24_root, "field 'rootView'", LinearLayout.class);
    holder.mAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mAdContainer'", AdRelativeLayoutContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15Hour24ItemHolder holder = this.holder;
    // The reference is cleared right after this check, which is why calling unbind a second time
    // throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.detailItemView = null;
    holder.rootView = null;
    holder.mAdContainer = null;
  }
}
