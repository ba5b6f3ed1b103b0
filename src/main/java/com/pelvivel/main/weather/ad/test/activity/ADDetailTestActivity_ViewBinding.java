/*
 * Binds ADDetailTestActivity's three view fields by id and clears them again on unbind.
 */
package com.pelvivel.main.weather.ad.test.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

public class ADDetailTestActivity_ViewBinding implements Unbinder {
  public ADDetailTestActivity target;

  @UiThread
  public ADDetailTestActivity_ViewBinding(ADDetailTestActivity target) {
    // With no explicit root, views are found in the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADDetailTestActivity_ViewBinding(ADDetailTestActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.adContentFlt = Utils.findRequiredViewAsType(source, R.id.ad_content_flt, "field 'adContentFlt'", FrameLayout.class);
    target.adInfoTv = Utils.findRequiredViewAsType(source, R.id.ad_info_tv, "field 'adInfoTv'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADDetailTestActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContentFlt = null;
    target.adInfoTv = null;
    target.button = null;
  }
}
