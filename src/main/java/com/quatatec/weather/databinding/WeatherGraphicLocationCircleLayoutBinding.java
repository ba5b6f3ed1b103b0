/*
 * Holds only the FrameLayout root of the graphic location-circle layout, since no children are
 * exposed. Both inflate overloads funnel into bind, which checks the root for null and casts it.
 */
package com.quatatec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class WeatherGraphicLocationCircleLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WeatherGraphicLocationCircleLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherGraphicLocationCircleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherGraphicLocationCircleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The root is added after inflation so that
    // bind gets the root view itself.
    View root = inflater.inflate(R.layout.weather_graphic_location_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherGraphicLocationCircleLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast unchanged and end up in the non-null
    // field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new WeatherGraphicLocationCircleLayoutBinding((FrameLayout) rootView);
  }
}
