/*
 * Gives typed access to the comm_day_view layout: a RelativeLayout root holding three TextViews,
 * an ImageView and a FontTextView. The two inflate overloads build the tree, optionally attach it
 * to a parent, and delegate to bind. bind resolves the five child ids in a fixed order, stops at
 * the first one missing, and reports it by resource name in a NullPointerException. The built
 * object keeps only final references to the root and the five children.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.widget.FontTextView;

public final class CommDayViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView weatherWeatherToday;

  @NonNull
  public final TextView weatherWeatherTodayAirquality;

  @NonNull
  public final TextView weatherWeatherTodayDesc;

  @NonNull
  public final ImageView weatherWeatherTodayIcon;

  /**
   * Typed as FontTextView rather than TextView, so bind casts the found view to that class and a
   * layout that declares a plain TextView under this id throws ClassCastException.
   */
  @NonNull
  public final FontTextView weatherWeatherTodayTemperature;

  public CommDayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView weatherWeatherToday, @NonNull TextView weatherWeatherTodayAirquality,
      @NonNull TextView weatherWeatherTodayDesc, @NonNull ImageView weatherWeatherTodayIcon,
      @NonNull FontTextView weatherWeatherTodayTemperature) {
    this.rootView = rootView;
    this.weatherWeatherToday = weatherWeatherToday;
    this.weatherWeatherTodayAirquality = weatherWeatherTodayAirquality;
    this.weatherWeatherTodayDesc = weatherWeatherTodayDesc;
    this.weatherWeatherTodayIcon = weatherWeatherTodayIcon;
    this.weatherWeatherTodayTemperature = weatherWeatherTodayTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from it
    // while leaving attachment to the explicit addView below; attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.comm_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDayViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing id; for example,
    // with the first three views present and weather_weather_today_icon absent, the message names
    // the icon and the temperature view is never searched.
    missingId: {
      id = R.id.weather_weather_today;
      TextView weatherWeatherToday = (TextView) rootView.findViewById(id);
      if (weatherWeatherToday == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_airquality;
      TextView weatherWeatherTodayAirquality = (TextView) rootView.findViewById(id);
      if (weatherWeatherTodayAirquality == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_desc;
      TextView weatherWeatherTodayDesc = (TextView) rootView.findViewById(id);
      if (weatherWeatherTodayDesc == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_icon;
      ImageView weatherWeatherTodayIcon = (ImageView) rootView.findViewById(id);
      if (weatherWeatherTodayIcon == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_temperature;
      // This is the only lookup cast to a project widget class, so a view of another type under
      // this id fails with ClassCastException rather than the missing-view message.
      FontTextView weatherWeatherTodayTemperature = (FontTextView) rootView.findViewById(id);
      if (weatherWeatherTodayTemperature == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root runs only after all five children resolve, so a root
      // of another type is reported only then.
      return new CommDayViewBinding((RelativeLayout) rootView, weatherWeatherToday,
          weatherWeatherTodayAirquality, weatherWeatherTodayDesc, weatherWeatherTodayIcon,
          weatherWeatherTodayTemperature);
    }
    // getResourceName converts the int id to its package:type/entry name so the exception
    // identifies the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
