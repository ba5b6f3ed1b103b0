/*
 * Binds the top part of a fifteen-day forecast item, whose LinearLayout root holds one required
 * view: a custom-font text view. Both inflate overloads end in bind, which finds that view by id.
 * When the view is absent, bind throws a NullPointerException naming the id.
 */
package com.example.angling.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.xn.libary.font.XNFontTextView;
import com.galnenix.weather.R;

public final class ViewAnglingsiteItemFifteenForecastTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XNFontTextView agricultureIndexChartMax;

  public ViewAnglingsiteItemFifteenForecastTopBinding(@NonNull LinearLayout rootView,
      @NonNull XNFontTextView agricultureIndexChartMax) {
    this.rootView = rootView;
    this.agricultureIndexChartMax = agricultureIndexChartMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnglingsiteItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnglingsiteItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the layout root comes back for bind. The manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_anglingsite_item_fifteen_forecast_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnglingsiteItemFifteenForecastTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // With a single required view, any exception thrown below always names
      // agriculture_index_chart_max.
      id = R.id.agriculture_index_chart_max;
      XNFontTextView agricultureIndexChartMax = rootView.findViewById(id);
      if (agricultureIndexChartMax == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ViewAnglingsiteItemFifteenForecastTopBinding((LinearLayout) rootView,
          agricultureIndexChartMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
