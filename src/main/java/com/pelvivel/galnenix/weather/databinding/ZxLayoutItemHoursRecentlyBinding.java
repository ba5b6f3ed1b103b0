/*
 * Binds the zx_layout_item_hours_recently layout, whose ConstraintLayout root holds a weather
 * icon, temperature and time texts, a marquee description and a divider. Inflation hands the root
 * to bind, which looks up the five children in order and builds the binding only when all are
 * present, otherwise throwing with the name of the first absent ID. The root is exposed twice, as
 * rootView and as hoursRecentlyRoot.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.marquee.MarqueeTextView;
import com.galnenix.weather.R;

public final class ZxLayoutItemHoursRecentlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hoursRecentlyRoot;

  @NonNull
  public final ImageView iconWeather;

  @NonNull
  public final TextView textTemp;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final MarqueeTextView textWeatherDesc;

  /**
   * Typed as a plain View, so the divider can be any view class in the layout.
   */
  @NonNull
  public final View viewDivider;

  public ZxLayoutItemHoursRecentlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hoursRecentlyRoot, @NonNull ImageView iconWeather,
      @NonNull TextView textTemp, @NonNull TextView textTime,
      @NonNull MarqueeTextView textWeatherDesc, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.hoursRecentlyRoot = hoursRecentlyRoot;
    this.iconWeather = iconWeather;
    this.textTemp = textTemp;
    this.textTime = textTime;
    this.textWeatherDesc = textWeatherDesc;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxLayoutItemHoursRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxLayoutItemHoursRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the item root, not the parent; addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zx_layout_item_hours_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxLayoutItemHoursRecentlyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if all children exist.
      ConstraintLayout hoursRecentlyRoot = (ConstraintLayout) rootView;

      // Lookups go in a fixed order; if both textTime and viewDivider were absent, id would hold
      // R.id.textTime at the break and only that name is reported.
      id = R.id.iconWeather;
      ImageView iconWeather = rootView.findViewById(id);
      if (iconWeather == null) {
        break missingId;
      }

      id = R.id.textTemp;
      TextView textTemp = rootView.findViewById(id);
      if (textTemp == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textWeatherDesc;
      MarqueeTextView textWeatherDesc = rootView.findViewById(id);
      if (textWeatherDesc == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ZxLayoutItemHoursRecentlyBinding((ConstraintLayout) rootView, hoursRecentlyRoot,
          iconWeather, textTemp, textTime, textWeatherDesc, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
