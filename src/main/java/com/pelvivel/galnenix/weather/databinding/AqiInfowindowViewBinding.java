/*
 * Binds the aqi_infowindow_view layout, a LinearLayout root with two TextViews whose IDs are
 * tv_aqi_station_location and tv_aqi_station_name. inflate builds the tree and hands the root to
 * bind. bind finds both TextViews, throws NullPointerException with the resource name if either is
 * absent, and otherwise stores them with the root in final fields.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class AqiInfowindowViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAqiStationLocation;

  @NonNull
  public final TextView tvAqiStationName;

  public AqiInfowindowViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAqiStationLocation, @NonNull TextView tvAqiStationName) {
    this.rootView = rootView;
    this.tvAqiStationLocation = tvAqiStationLocation;
    this.tvAqiStationName = tvAqiStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   *
   */
  @NonNull
  public static AqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's own root, which is what
    // bind expects. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.aqi_infowindow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqiInfowindowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The location view is checked before the name view, so if both are missing the message
      // names tv_aqi_station_location.
      id = R.id.tv_aqi_station_location;
      TextView tvAqiStationLocation = rootView.findViewById(id);
      if (tvAqiStationLocation == null) {
        break missingId;
      }

      id = R.id.tv_aqi_station_name;
      TextView tvAqiStationName = rootView.findViewById(id);
      if (tvAqiStationName == null) {
        break missingId;
      }

      return new AqiInfowindowViewBinding((LinearLayout) rootView, tvAqiStationLocation,
          tvAqiStationName);
    }
    // This is reached only through a break, when id holds the ID that failed; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
