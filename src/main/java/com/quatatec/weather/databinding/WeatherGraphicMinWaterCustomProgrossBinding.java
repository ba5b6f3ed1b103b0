/*
 * Binds a RelativeLayout root holding a MinWaterTimeLayout and a SeekBar, exposing both as typed
 * fields. inflate builds the layout and passes it to bind, which finds the two children by id in a
 * fixed order. bind returns an instance only when both exist; otherwise it throws, naming the
 * first id not found.
 */
package com.quatatec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.quatatec.weather.widget.MinWaterTimeLayout;

public final class WeatherGraphicMinWaterCustomProgrossBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MinWaterTimeLayout minWaterTimeView;

  @NonNull
  public final SeekBar seekBar;

  public WeatherGraphicMinWaterCustomProgrossBinding(@NonNull RelativeLayout rootView,
      @NonNull MinWaterTimeLayout minWaterTimeView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.minWaterTimeView = minWaterTimeView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent but
    // keeps it detached until addView. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.weather_graphic_min_water_custom_progross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherGraphicMinWaterCustomProgrossBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The time layout is looked up before the seek bar, so if both are missing the error names
    // min_water_time_view.
    missingId: {
      id = R.id.min_water_time_view;
      MinWaterTimeLayout minWaterTimeView = rootView.findViewById(id);
      if (minWaterTimeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      return new WeatherGraphicMinWaterCustomProgrossBinding((RelativeLayout) rootView,
          minWaterTimeView, seekBar);
    }
    // getResourceName converts the id recorded before the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
