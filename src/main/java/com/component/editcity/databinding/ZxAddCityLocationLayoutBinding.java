/*
 * Binds the zx_add_city_location_layout layout, rooted in a LinearLayout, to its two child views:
 * a TextView and a MarqueeTextView. bind looks up tv_click_location and then
 * tv_location_city_hint, and builds the binding only when both exist, so any binding it returns
 * has non-null fields.
 */
package com.component.editcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.marquee.MarqueeTextView;
import com.galnenix.weather.R;

public final class ZxAddCityLocationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClickLocation;

  @NonNull
  public final MarqueeTextView tvLocationCityHint;

  public ZxAddCityLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClickLocation, @NonNull MarqueeTextView tvLocationCityHint) {
    this.rootView = rootView;
    this.tvClickLocation = tvClickLocation;
    this.tvLocationCityHint = tvLocationCityHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxAddCityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxAddCityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards if asked. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.zx_add_city_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxAddCityLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If tv_click_location is absent, the first break fires with id still set to
    // R.id.tv_click_location, the second lookup is skipped, and the exception names that id. The
    // hint view must also be a MarqueeTextView, or its cast throws.
    missingId: {
      id = R.id.tv_click_location;
      TextView tvClickLocation = (TextView) rootView.findViewById(id);
      if (tvClickLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_city_hint;
      MarqueeTextView tvLocationCityHint = (MarqueeTextView) rootView.findViewById(id);
      if (tvLocationCityHint == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ZxAddCityLocationLayoutBinding((LinearLayout) rootView, tvClickLocation,
          tvLocationCityHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
