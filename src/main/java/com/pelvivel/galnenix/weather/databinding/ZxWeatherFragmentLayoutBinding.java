/*
 * Finds the city page's views by id once: the refresh layout, the card list, the tip text, the
 * floating ad and the error view. inflate builds the page from its layout and passes the root to
 * bind. bind looks up each id in order and either returns a binding with all five views or throws,
 * naming the first one missing.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.pelvivel.galnenix.weather.modules.widget.FloatAdLayout;
import com.quatatec.statusview.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galnenix.weather.R;

/**
 * Binds zx_weather_fragment_layout, one city page of the home tab: the pull-to-refresh card list, the tip line, the floating ad and the network error view.
 */
public final class ZxWeatherFragmentLayoutBinding implements ViewBinding {
  /**
   * The page root, a RelativeLayout, so the tip, ad and error views can overlay the list.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final StatusView commNetworkErrorview;

  @NonNull
  public final FloatAdLayout weatherFloatingLlyt;

  @NonNull
  public final ParentRecyclerView weatherFragmentRecyclerview;

  @NonNull
  public final SmartRefreshLayout weatherFragmentRefreshlayout;

  @NonNull
  public final TextView weatherFragmentTips;

  /**
   * The parameters follow alphabetical order of the field names, not their place in the layout.
   */
  public ZxWeatherFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull StatusView commNetworkErrorview, @NonNull FloatAdLayout weatherFloatingLlyt, @NonNull ParentRecyclerView weatherFragmentRecyclerview, @NonNull SmartRefreshLayout weatherFragmentRefreshlayout, @NonNull TextView weatherFragmentTips) {
    this.rootView = rootView;
    this.commNetworkErrorview = commNetworkErrorview;
    this.weatherFloatingLlyt = weatherFloatingLlyt;
    this.weatherFragmentRecyclerview = weatherFragmentRecyclerview;
    this.weatherFragmentRefreshlayout = weatherFragmentRefreshlayout;
    this.weatherFragmentTips = weatherFragmentTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so bind receives the page root. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zx_weather_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxWeatherFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in order; the first one that fails breaks out with id holding that view's
    // id.
    missingId: {
      id = R.id.comm_network_errorview;
      StatusView commNetworkErrorview = rootView.findViewById(id);
      if (commNetworkErrorview == null) {
        break missingId;
      }

      id = R.id.weather_floating_llyt;
      FloatAdLayout weatherFloatingLlyt = rootView.findViewById(id);
      if (weatherFloatingLlyt == null) {
        break missingId;
      }

      id = R.id.weather_fragment_recyclerview;
      ParentRecyclerView weatherFragmentRecyclerview = rootView.findViewById(id);
      if (weatherFragmentRecyclerview == null) {
        break missingId;
      }

      id = R.id.weather_fragment_refreshlayout;
      SmartRefreshLayout weatherFragmentRefreshlayout = rootView.findViewById(id);
      if (weatherFragmentRefreshlayout == null) {
        break missingId;
      }

      id = R.id.weather_fragment_tips;
      TextView weatherFragmentTips = rootView.findViewById(id);
      if (weatherFragmentTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ZxWeatherFragmentLayoutBinding((RelativeLayout) rootView, commNetworkErrorview, weatherFloatingLlyt, weatherFragmentRecyclerview, weatherFragmentRefreshlayout, weatherFragmentTips);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
