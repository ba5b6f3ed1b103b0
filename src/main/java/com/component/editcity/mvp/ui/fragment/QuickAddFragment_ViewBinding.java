/*
 * Butter Knife binding for the fragment: the constructor looks up its four views in the inflated
 * source, assigns them to the fragment's fields and routes clicks on the location button to
 * onViewClicked. unbind reverses every assignment and detaches that click listener.
 */
package com.component.editcity.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.widget.empty.JkStatusView;
import com.galnenix.weather.R;

public class QuickAddFragment_ViewBinding implements Unbinder {
  public QuickAddFragment target;

  public View clickLocationView;

  @UiThread
  public QuickAddFragment_ViewBinding(final QuickAddFragment target, View source) {
    this.target = target;

    View view;
    target.cityRecycleView = Utils.findRequiredViewAsType(source, R.id.city_recycle_view, "field 'cityRecycleView'", RecyclerView.class);
    target.tvLocationCityHint = Utils.findRequiredViewAsType(source, R.id.tv_location_city_hint, "field 'tvLocationCityHint'", TextView.class);
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_click_location, "field 'tvClickLocation' and method 'onViewClicked'");
    target.tvClickLocation = Utils.castView(view, R.id.tv_click_location, "field 'tvClickLocation'", TextView.class);
    clickLocationView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", JkStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickAddFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityRecycleView = null;
    target.tvLocationCityHint = null;
    target.tvClickLocation = null;
    target.mStatusView = null;

    // Removes the listener so the view no longer holds the fragment.
    clickLocationView.setOnClickListener(null);
    clickLocationView = null;
  }
}
