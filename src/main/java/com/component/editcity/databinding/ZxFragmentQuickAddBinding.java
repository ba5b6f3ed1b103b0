/*
 * Binds the zx_fragment_quick_add layout, whose root is a NestedScrollView, to a RecyclerView and
 * a JkStatusView inside it. bind looks up city_recycle_view and then status_view, and builds the
 * binding only when both are present. If one is missing, it throws a NullPointerException naming
 * that id.
 */
package com.component.editcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.empty.JkStatusView;
import com.galnenix.weather.R;

public final class ZxFragmentQuickAddBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView cityRecycleView;

  @NonNull
  public final JkStatusView statusView;

  public ZxFragmentQuickAddBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView cityRecycleView, @NonNull JkStatusView statusView) {
    this.rootView = rootView;
    this.cityRecycleView = cityRecycleView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind receives it directly. An attach request with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.zx_fragment_quick_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxFragmentQuickAddBinding bind(@NonNull View rootView) {
    int id;
    // If city_recycle_view is absent, the first break fires with id still on it, status_view is
    // never searched, and that id is the one reported.
    missingId: {
      id = R.id.city_recycle_view;
      RecyclerView cityRecycleView = (RecyclerView) rootView.findViewById(id);
      if (cityRecycleView == null) {
        break missingId;
      }

      id = R.id.status_view;
      JkStatusView statusView = (JkStatusView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a NestedScrollView, or this
      // cast throws ClassCastException.
      return new ZxFragmentQuickAddBinding((NestedScrollView) rootView, cityRecycleView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
