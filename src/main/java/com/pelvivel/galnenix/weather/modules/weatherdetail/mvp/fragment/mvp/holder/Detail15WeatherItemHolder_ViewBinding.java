/*
 * Connects a Detail15WeatherItemHolder to the views of its item layout and later lets go of them.
 * The constructor looks up each view by id in source and stores it in the matching holder field,
 * so the holder's fields are usable only after this object has been built. unbind clears the same
 * fields and drops the back-reference to the holder, which makes a second unbind fail rather than
 * pass silently. The binding's only state is the holder it serves.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

/**
 * Implements Butter Knife's Unbinder so the owner can keep one handle and release every view
 * reference with a single call.
 */
public class Detail15WeatherItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * already cleared.
   */
  public Detail15WeatherItemHolder holder;

  /**
   * Must run on the UI thread because it walks the view hierarchy of source.
   */
  @UiThread
  public Detail15WeatherItemHolder_ViewBinding(Detail15WeatherItemHolder holder, View source) {
    this.holder = holder;

    // Each lookup is required: if an id is absent from source or its view has another type, the
    // lookup throws an exception whose message includes the quoted field description, so a layout
    // change shows up at bind time instead of as a later null.
    holder.detailsViewLlyt = Utils.findRequiredViewAsType(source, R.id.detailsviewllyt, "field 'detailsViewLlyt'", LinearLayout.class);
    holder.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    holder.ivWeatherBig = Utils.findRequiredViewAsType(source, R.id.iv_weather_big, "field 'ivWeatherBig'", ImageView.class);
    holder.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    holder.mTopInfoTips = Utils.findRequiredViewAsType(source, R.id.tv_top_info_tips, "field 'mTopInfoTips'", TextView.class);
    holder.mRankTitle = Utils.findRequiredViewAsType(source, R.id.view_ranking_title, "field 'mRankTitle'", TextView.class);
    holder.view_ranking = Utils.findRequiredViewAsType(source, R.id.view_ranking, "field 'view_ranking'", LinearLayout.class);
    holder.ivLeftArrow = Utils.findRequiredViewAsType(source, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
    holder.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
    holder.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv_s2, "field 'tvS2'", TextView.class);
    holder.tvS1 = Utils.findRequiredViewAsType(source, R.id.tv_s1, "field 'tvS1'", TextView.class);
    holder.tvQ1 = Utils.findRequiredViewAsType(source, R.id.tv_q1, "field 'tvQ1'", TextView.class);
    holder.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv_s3, "field 'tvS3'", TextView.class);
    holder.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv_s4, "field 'tvS4'", TextView.class);
    holder.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    holder.tvS5 = Utils.findRequiredViewAsType(source, R.id.tv_s5, "field 'tvS5'", TextView.class);
    holder.tvS6 = Utils.findRequiredViewAsType(source, R.id.tv_s6, "field 'tvS6'", TextView.class);
    holder.mPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'mPublishTime'", TextView.class);
    holder.sunRiseSetLayout = Utils.findRequiredViewAsType(source, R.id.sunRiseSetLayout, "field 'sunRiseSetLayout'", LinearLayout.class);
    holder.airAqi = Utils.findRequiredViewAsType(source, R.id.airAqi, "field 'airAqi'", TextView.class);
    holder.tvQ2 = Utils.findRequiredViewAsType(source, R.id.tv_q2, "field 'tvQ2'", TextView.class);
    holder.tvQ4 = Utils.findRequiredViewAsType(source, R.id.tv_q4, "field 'tvQ4'", TextView.class);
    holder.tvPressureUnit = Utils.findRequiredViewAsType(source, R.id.tv_pressure_unit, "field 'tvPressureUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder into a local first, so the fields below can still be cleared after
    // this.holder is nulled.
    Detail15WeatherItemHolder holder = this.holder;
    // A repeated unbind throws IllegalStateException instead of clearing a holder that may already
    // belong to another binding.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Every field set in the constructor is nulled here, so the holder keeps no view after its
    // layout is gone. A field added to the constructor needs a matching line here.
    holder.detailsViewLlyt = null;
    holder.ivWeather = null;
    holder.ivWeatherBig = null;
    holder.ivRightArrow = null;
    holder.mTopInfoTips = null;
    holder.mRankTitle = null;
    holder.view_ranking = null;
    holder.ivLeftArrow = null;
    holder.tvWeatherStatus = null;
    holder.tvS2 = null;
    holder.tvS1 = null;
    holder.tvQ1 = null;
    holder.tvS3 = null;
    holder.tvS4 = null;
    holder.tvWendu = null;
    holder.tvS5 = null;
    holder.tvS6 = null;
    holder.mPublishTime = null;
    holder.sunRiseSetLayout = null;
    holder.airAqi = null;
    holder.tvQ2 = null;
    holder.tvQ4 = null;
    holder.tvPressureUnit = null;
  }
}
