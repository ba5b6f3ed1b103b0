/*
 * Finds the chart card's one required view, the container that hosts the chart fragment. inflate
 * builds the card from its layout and passes the root to bind, which throws if the container id is
 * missing.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

/**
 * Binds zx_layout_item_weather_chart: the home chart card, a container for the weather graphic fragment.
 */
public final class ZxLayoutItemWeatherChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Its id is the container into which callers place the chart fragment.
   */
  @NonNull
  public final FrameLayout itemChartFragmentContainer;

  public ZxLayoutItemWeatherChartBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemChartFragmentContainer) {
    this.rootView = rootView;
    this.itemChartFragmentContainer = itemChartFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so bind gets the layout root. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zx_layout_item_weather_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxLayoutItemWeatherChartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set, so the code below can name it.
    missingId: {
      id = R.id.item_chart_fragment_container;
      FrameLayout itemChartFragmentContainer = rootView.findViewById(id);
      if (itemChartFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ZxLayoutItemWeatherChartBinding((LinearLayout) rootView, itemChartFragmentContainer);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
