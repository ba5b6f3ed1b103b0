/*
 * Finds the 45-day card's views by id once and keeps them as typed fields, so callers need no
 * further lookups. inflate builds the view tree from the layout and passes its root to bind. bind
 * looks up each required id in turn and either returns a binding holding every view or throws,
 * naming the first id it could not find.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.galnenix.weather.main.holder.item.Days16ItemHolder;
import com.pelvivel.galnenix.weather.main.view.FortyFiveChartView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import com.galnenix.weather.R;

/**
 * Binds item_fifteen_weather_chart, the home 45-day card: five-day pages or the temperature chart, and the detail button.
 */
public final class ItemFifteenWeatherChartBinding implements ViewBinding {
  /**
   * The root of the layout. bind sets llHomeFifteenRoot to this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonGoToDetail;

  @NonNull
  public final RadioButton buttonList;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RadioGroup layoutButtonSelect;

  @NonNull
  public final FortyFiveChartView layoutChart;

  @NonNull
  public final LinearLayout layoutWeatherList;

  @NonNull
  public final LinearLayout llHomeFifteenRoot;

  /**
   * The pager's item type is a compile-time type only; erasure means it is not checked at runtime.
   */
  @NonNull
  public final BannerViewPager<Days16ItemHolder.WeatherData> pagerRecyclerView;

  @NonNull
  public final TextView tvModelTitle;

  /**
   * Takes views that are already found; bind is the path that creates one from a view tree.
   */
  public ItemFifteenWeatherChartBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonGoToDetail, @NonNull RadioButton buttonList, @NonNull IndicatorView indicatorView, @NonNull RadioGroup layoutButtonSelect, @NonNull FortyFiveChartView layoutChart, @NonNull LinearLayout layoutWeatherList, @NonNull LinearLayout llHomeFifteenRoot, @NonNull BannerViewPager<Days16ItemHolder.WeatherData> pagerRecyclerView, @NonNull TextView tvModelTitle) {
    this.rootView = rootView;
    this.buttonGoToDetail = buttonGoToDetail;
    this.buttonList = buttonList;
    this.indicatorView = indicatorView;
    this.layoutButtonSelect = layoutButtonSelect;
    this.layoutChart = layoutChart;
    this.layoutWeatherList = layoutWeatherList;
    this.llHomeFifteenRoot = llHomeFifteenRoot;
    this.pagerRecyclerView = pagerRecyclerView;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFifteenWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFifteenWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards. This applies parent-based layout
    // params while bind still receives the layout root and not the parent. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fifteen_weather_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFifteenWeatherChartBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id holding the missing view's id, so one
    // error path below reports any of them.
    missingId: {
      id = R.id.button_go_to_detail;
      TextView buttonGoToDetail = rootView.findViewById(id);
      if (buttonGoToDetail == null) {
        break missingId;
      }

      id = R.id.button_list;
      RadioButton buttonList = rootView.findViewById(id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_button_select;
      RadioGroup layoutButtonSelect = rootView.findViewById(id);
      if (layoutButtonSelect == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      FortyFiveChartView layoutChart = rootView.findViewById(id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_weather_list;
      LinearLayout layoutWeatherList = rootView.findViewById(id);
      if (layoutWeatherList == null) {
        break missingId;
      }

      id = R.id.pager_recycler_view;
      BannerViewPager<Days16ItemHolder.WeatherData> pagerRecyclerView = rootView.findViewById(id);
      if (pagerRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = rootView.findViewById(id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // The root view is itself this view, so no lookup is needed. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llHomeFifteenRoot = (LinearLayout) rootView;

      return new ItemFifteenWeatherChartBinding((LinearLayout) rootView, buttonGoToDetail, buttonList, indicatorView, layoutButtonSelect, layoutChart, layoutWeatherList, llHomeFifteenRoot, pagerRecyclerView, tvModelTitle);
    }
    // getResourceName gives the id in its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that lacks a view fails at bind time, not
    // at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
