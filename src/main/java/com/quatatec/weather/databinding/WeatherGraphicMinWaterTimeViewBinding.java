/*
 * Binds a LinearLayout root containing five time labels and two line containers, exposing each as
 * a typed field. Both inflate overloads create the view tree and delegate to bind. bind finds the
 * seven children by id in the order tvTime1 through tvTime5, then viewFirstLine and viewLastLine.
 * It either returns a full instance or throws for the first child not found.
 */
package com.quatatec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class WeatherGraphicMinWaterTimeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final LinearLayout viewFirstLine;

  @NonNull
  public final LinearLayout viewLastLine;

  /**
   * Assigns the views directly with no null checks; use bind to get an instance whose views were
   * confirmed present.
   */
  public WeatherGraphicMinWaterTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTime4, @NonNull TextView tvTime5, @NonNull LinearLayout viewFirstLine,
      @NonNull LinearLayout viewLastLine) {
    this.rootView = rootView;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.viewFirstLine = viewFirstLine;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherGraphicMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherGraphicMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens afterwards, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.weather_graphic_min_water_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherGraphicMinWaterTimeViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A missing view breaks straight out of this block and skips the later lookups. If tvTime3 is
    // absent, tvTime4 onward are never searched and the message names tvTime3.
    missingId: {
      id = R.id.tvTime1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      TextView tvTime4 = rootView.findViewById(id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tvTime5;
      TextView tvTime5 = rootView.findViewById(id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.viewFirstLine;
      LinearLayout viewFirstLine = rootView.findViewById(id);
      if (viewFirstLine == null) {
        break missingId;
      }

      id = R.id.viewLastLine;
      LinearLayout viewLastLine = rootView.findViewById(id);
      if (viewLastLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all seven children were found.
      return new WeatherGraphicMinWaterTimeViewBinding((LinearLayout) rootView, tvTime1, tvTime2,
          tvTime3, tvTime4, tvTime5, viewFirstLine, viewLastLine);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
