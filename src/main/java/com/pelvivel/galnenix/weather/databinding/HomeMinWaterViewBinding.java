/*
 * Wraps the home_min_water_view layout, a HorizontalScrollView that holds a HomeWaterView, and
 * exposes both as typed fields. inflate builds the tree and bind checks it. Only the hour view
 * needs a lookup, because scrollViewDayWaterView is the root itself.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.widget.HomeWaterView;

public final class HomeMinWaterViewBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final HomeWaterView hourView;

  @NonNull
  public final HorizontalScrollView scrollViewDayWaterView;

  public HomeMinWaterViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HomeWaterView hourView,
      @NonNull HorizontalScrollView scrollViewDayWaterView) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.scrollViewDayWaterView = scrollViewDayWaterView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent afterwards only if asked, so attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_min_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMinWaterViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.hour_view;
      // The only child lookup, so a failure here always reports hour_view.
      HomeWaterView hourView = rootView.findViewById(id);
      if (hourView == null) {
        break missingId;
      }

      // Same object as rootView, cast again under the scroll-view name. A layout whose root is not
      // a HorizontalScrollView throws ClassCastException here.
      HorizontalScrollView scrollViewDayWaterView = (HorizontalScrollView) rootView;

      return new HomeMinWaterViewBinding((HorizontalScrollView) rootView, hourView,
          scrollViewDayWaterView);
    }
    // Builds the exception text from the resource name of the ID that failed, hour_view being the
    // only one possible.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
