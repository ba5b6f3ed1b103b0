/*
 * Binds the bottom part of a fifteen-day forecast item: a date text in the custom font view, two
 * text views and an image, all under a LinearLayout root. The inflate overloads lead into bind,
 * which looks up the four children in field order. bind builds the binding only when each child is
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.angling.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.xn.libary.font.XNFontTextView;
import com.galnenix.weather.R;

public final class ViewAnglingsiteItemFifteenForecastBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XNFontTextView agricultureIndexChartDate;

  @NonNull
  public final TextView anglingSiteDyIndex;

  @NonNull
  public final ImageView anglingSiteImage;

  @NonNull
  public final TextView anglingSiteIndex;

  public ViewAnglingsiteItemFifteenForecastBottomBinding(@NonNull LinearLayout rootView,
      @NonNull XNFontTextView agricultureIndexChartDate, @NonNull TextView anglingSiteDyIndex,
      @NonNull ImageView anglingSiteImage, @NonNull TextView anglingSiteIndex) {
    this.rootView = rootView;
    this.agricultureIndexChartDate = agricultureIndexChartDate;
    this.anglingSiteDyIndex = anglingSiteDyIndex;
    this.anglingSiteImage = anglingSiteImage;
    this.anglingSiteIndex = anglingSiteIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind requires. Attachment
    // happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_anglingsite_item_fifteen_forecast_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnglingsiteItemFifteenForecastBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each lookup writes id first so a break reports that view. The checks run in field order,
      // so when two views are missing only the earlier one is named.
      id = R.id.agriculture_index_chart_date;
      XNFontTextView agricultureIndexChartDate = rootView.findViewById(id);
      if (agricultureIndexChartDate == null) {
        break missingId;
      }

      id = R.id.angling_site_dy_index;
      TextView anglingSiteDyIndex = rootView.findViewById(id);
      if (anglingSiteDyIndex == null) {
        break missingId;
      }

      id = R.id.angling_site_image;
      ImageView anglingSiteImage = rootView.findViewById(id);
      if (anglingSiteImage == null) {
        break missingId;
      }

      id = R.id.angling_site_index;
      TextView anglingSiteIndex = rootView.findViewById(id);
      if (anglingSiteIndex == null) {
        break missingId;
      }

      // The root is cast, not found by id, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new ViewAnglingsiteItemFifteenForecastBottomBinding((LinearLayout) rootView,
          agricultureIndexChartDate, anglingSiteDyIndex, anglingSiteImage, anglingSiteIndex);
    }
    // Only reached by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
