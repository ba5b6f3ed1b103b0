/*
 * Binds the hour_wendu_item_detail layout: a LinearLayout root with a weather ImageView and four
 * TextViews (tv_hour, tv_stastus, tv_wendu and tv_youliang). It reuses the IDs iv_weather, tv_hour
 * and tv_wendu. The inflate overloads build the tree and pass it to bind. bind resolves the five
 * children in a fixed order and returns a binding only if every one is found. Any missing child
 * raises NullPointerException naming the first gap in lookup order.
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

public final class HourWenduItemDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvStastus;

  @NonNull
  public final TextView tvWendu;

  @NonNull
  public final TextView tvYouliang;

  public HourWenduItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeather, @NonNull TextView tvHour, @NonNull TextView tvStastus,
      @NonNull TextView tvWendu, @NonNull TextView tvYouliang) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvHour = tvHour;
    this.tvStastus = tvStastus;
    this.tvWendu = tvWendu;
    this.tvYouliang = tvYouliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourWenduItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourWenduItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout parameters apply, then attached manually only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hour_wendu_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourWenduItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_weather;
      // Five lookups in order: iv_weather, tv_hour, tv_stastus, tv_wendu, tv_youliang. If
      // tv_stastus and tv_youliang are both missing, id holds tv_stastus at the break, so the
      // message names that one.
      ImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_stastus;
      TextView tvStastus = rootView.findViewById(id);
      if (tvStastus == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      TextView tvWendu = rootView.findViewById(id);
      if (tvWendu == null) {
        break missingId;
      }

      id = R.id.tv_youliang;
      TextView tvYouliang = rootView.findViewById(id);
      if (tvYouliang == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a complete tree with a different root type throws
      // ClassCastException rather than NullPointerException.
      return new HourWenduItemDetailBinding((LinearLayout) rootView, ivWeather, tvHour, tvStastus,
          tvWendu, tvYouliang);
    }
    // id keeps the last ID assigned before the break, which is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
