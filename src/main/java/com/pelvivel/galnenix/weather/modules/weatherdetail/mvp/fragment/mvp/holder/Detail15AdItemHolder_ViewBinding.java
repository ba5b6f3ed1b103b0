/*
 * Butter Knife binding for the ad holder: the constructor looks up the required ad container in
 * the source view and stores it on the holder, and unbind clears it.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnenix.weather.R;
import com.comm.ads.lib.widget.AdRelativeLayoutContainer;

public class Detail15AdItemHolder_ViewBinding implements Unbinder {
  public Detail15AdItemHolder holder;

  @UiThread
  public Detail15AdItemHolder_ViewBinding(Detail15AdItemHolder holder, View source) {
    this.holder = holder;

    holder.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_ad_item_root, "field 'mRootView'", AdRelativeLayoutContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15AdItemHolder holder = this.holder;
    // Unbinding twice throws, because the first call nulls the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mRootView = null;
  }
}
