/*
 * Wires the activity's annotated view fields to views found by id. Binding runs in the
 * constructor. unbind later nulls the same four fields and may be called only once.
 */
package com.pelvivel.main.weather.ad.test.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

public class ADCollectTestActivity_ViewBinding implements Unbinder {
  public ADCollectTestActivity target;

  @UiThread
  public ADCollectTestActivity_ViewBinding(ADCollectTestActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADCollectTestActivity_ViewBinding(ADCollectTestActivity target, View source) {
    this.target = target;

    // Lookup fails with an exception naming the field if the id is missing or the view is not the
    // requested type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.refreshConfigureTv = Utils.findRequiredViewAsType(source, R.id.refresh_configure_tv, "field 'refreshConfigureTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADCollectTestActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even this first call leaves the binding in the
    // already-cleared state.
    this.target = null;

    target.recyclerView = null;
    target.searchEt = null;
    target.searchTv = null;
    target.refreshConfigureTv = null;
  }
}
