/*
 * Binds the views of the fifteen-day forecast item layout to typed final fields, so callers don't
 * repeat view lookups. Both inflate overloads end in bind. bind takes the inflated root, casts it
 * to the horizontal scroll view type and finds the chart and three layouts by id. The root scroll
 * view fills two fields, rootView and dhsvFifteenForecastItem, with the same object. A missing
 * child stops binding with a NullPointerException that names its resource id.
 */
package com.example.angling.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.galnenix.weather.R;
import com.weather.angling.slte.widget.SingleLineChartView;

public final class ViewAnglingsiteItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  public final HomeDashHorizontalScrollView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final HomeDashHorizontalScrollView dhsvFifteenForecastItem;

  @NonNull
  public final SingleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  /**
   * Stores the views as given; bind is the path that supplies them already checked for null.
   */
  public ViewAnglingsiteItemFifteenForecastBinding(@NonNull HomeDashHorizontalScrollView rootView,
      @NonNull HomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull SingleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llFifteenDayWeather, @NonNull RelativeLayout llFifteenForecastItem) {
    this.rootView = rootView;
    this.dhsvFifteenForecastItem = dhsvFifteenForecastItem;
    this.dlcvFifteenDayTempChart = dlcvFifteenDayTempChart;
    this.llClickView = llClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
    this.llFifteenForecastItem = llFifteenForecastItem;
  }

  @Override
  @NonNull
  public HomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnglingsiteItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnglingsiteItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so it returns this layout's own root, which bind
    // needs, while a non-null parent still lets the root's layout params be resolved against it.
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.view_anglingsite_item_fifteen_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnglingsiteItemFifteenForecastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root itself is the scroll view, so it is cast rather than looked up by id; a root of
      // another type throws ClassCastException here.
      HomeDashHorizontalScrollView dhsvFifteenForecastItem = (HomeDashHorizontalScrollView) rootView;

      // id is set before each lookup so a break leaves the id of the first missing view. For
      // example, if the chart is present but ll_click_view is absent, the exception names
      // ll_click_view and the last two views are never searched.
      id = R.id.dlcv_fifteen_day_temp_chart;
      SingleLineChartView dlcvFifteenDayTempChart = rootView.findViewById(id);
      if (dlcvFifteenDayTempChart == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = rootView.findViewById(id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = rootView.findViewById(id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = rootView.findViewById(id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      return new ViewAnglingsiteItemFifteenForecastBinding((HomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
