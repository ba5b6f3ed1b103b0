/*
 * Holds typed references to the hour_wendu_item layout: a LinearLayout root with a weather
 * ImageView and two TextViews, tv_hour and tv_wendu. inflate produces the tree and bind validates
 * it, resolving each child by ID in order. A binding is returned only when all three are present;
 * otherwise NullPointerException names the first absent ID.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class HourWenduItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvWendu;

  public HourWenduItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull TextView tvHour, @NonNull TextView tvWendu) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvHour = tvHour;
    this.tvWendu = tvWendu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourWenduItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourWenduItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout parameters here. The root joins parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.hour_wendu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourWenduItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_weather;
      // The order is iv_weather, tv_hour, tv_wendu. With tv_hour and tv_wendu both missing, the
      // break happens while id holds tv_hour, so only tv_hour is reported.
      ImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      TextView tvWendu = rootView.findViewById(id);
      if (tvWendu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A wrong root type
      // therefore surfaces as ClassCastException only on a tree that is otherwise complete.
      return new HourWenduItemBinding((LinearLayout) rootView, ivWeather, tvHour, tvWendu);
    }
    // Resolves the failing int ID to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
