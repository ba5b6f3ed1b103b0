/*
 * Finds the chart content's views by id and holds them as typed fields: the chart, its horizontal
 * scroller, the bottom date row and the four scale labels. inflate builds the tree from the layout
 * and passes its root to bind. bind either returns a binding with every view or throws, naming the
 * first missing id.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.galnenix.weather.main.view.TemperatureChartView;
import com.galnenix.weather.R;

/**
 * Binds view_item_forty_five_chart, the content of FortyFiveChartView: the temperature scale on the left and the scrolling day columns with their line chart.
 */
public final class ViewItemFortyFiveChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The chart view that draws the temperature line inside the horizontal scroller.
   */
  @NonNull
  public final TemperatureChartView chartView;

  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final LinearLayout layoutBottomDate;

  /**
   * The scale labels are passed and stored in alphabetical order of their names, so textFourth
   * comes before textSecond.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The parameter order is alphabetical, not on-screen order. A caller passing the labels top to
   * bottom would swap textFourth, textSecond and textThird.
   */
  public ViewItemFortyFiveChartBinding(@NonNull LinearLayout rootView, @NonNull TemperatureChartView chartView, @NonNull HorizontalScrollView horizontalView, @NonNull LinearLayout layoutBottomDate, @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.horizontalView = horizontalView;
    this.layoutBottomDate = layoutBottomDate;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so bind gets the layout root. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_forty_five_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFortyFiveChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in turn; the first one that fails breaks out with id holding that view's
    // id.
    missingId: {
      id = R.id.chart_view;
      TemperatureChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.horizontal_view;
      HorizontalScrollView horizontalView = rootView.findViewById(id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_date;
      LinearLayout layoutBottomDate = rootView.findViewById(id);
      if (layoutBottomDate == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ViewItemFortyFiveChartBinding((LinearLayout) rootView, chartView, horizontalView, layoutBottomDate, textFirst, textFourth, textSecond, textThird);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
