/*
 * Binds the item_days15_hour24_child_view layout, whose root is a DashHorizontal24HourScrollView
 * holding two LinearLayouts and an Hour24LineView. Both inflate overloads feed the new tree into
 * bind. bind resolves the three children by ID in order and throws NullPointerException for the
 * first one absent. days15Hour24Rootview is the root under a second name, so it and rootView
 * always hold the same object.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.widget.chart.DashHorizontal24HourScrollView;
import com.pelvivel.galnenix.weather.modules.widget.chart.Hour24LineView;

public final class ItemDays15Hour24ChildViewBinding implements ViewBinding {
  @NonNull
  public final DashHorizontal24HourScrollView rootView;

  @NonNull
  public final LinearLayout days15Hour24BotmHourllyt;

  @NonNull
  public final Hour24LineView days15Hour24Hourlineview;

  @NonNull
  public final LinearLayout days15Hour24Hourllyt;

  @NonNull
  public final DashHorizontal24HourScrollView days15Hour24Rootview;

  public ItemDays15Hour24ChildViewBinding(
      @NonNull DashHorizontal24HourScrollView rootView,
      @NonNull LinearLayout days15Hour24BotmHourllyt,
      @NonNull Hour24LineView days15Hour24Hourlineview, @NonNull LinearLayout days15Hour24Hourllyt,
      @NonNull DashHorizontal24HourScrollView days15Hour24Rootview) {
    this.rootView = rootView;
    this.days15Hour24BotmHourllyt = days15Hour24BotmHourllyt;
    this.days15Hour24Hourlineview = days15Hour24Hourlineview;
    this.days15Hour24Hourllyt = days15Hour24Hourllyt;
    this.days15Hour24Rootview = days15Hour24Rootview;
  }

  @Override
  @NonNull
  public DashHorizontal24HourScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens afterwards, and only when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_days15_hour24_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDays15Hour24ChildViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.days15_hour24_botm_hourllyt;
      // Lookups run botm_hourllyt, hourlineview, hourllyt. Should both LinearLayouts be missing,
      // the message names days15_hour24_botm_hourllyt, because it is checked first.
      LinearLayout days15Hour24BotmHourllyt = rootView.findViewById(id);
      if (days15Hour24BotmHourllyt == null) {
        break missingId;
      }

      id = R.id.days15_hour24_hourlineview;
      Hour24LineView days15Hour24Hourlineview = rootView.findViewById(id);
      if (days15Hour24Hourlineview == null) {
        break missingId;
      }

      id = R.id.days15_hour24_hourllyt;
      LinearLayout days15Hour24Hourllyt = rootView.findViewById(id);
      if (days15Hour24Hourllyt == null) {
        break missingId;
      }

      // Cast after the child lookups, so a root that is not a DashHorizontal24HourScrollView
      // throws ClassCastException only once all three children are found.
      DashHorizontal24HourScrollView days15Hour24Rootview = (DashHorizontal24HourScrollView) rootView;

      // rootView is cast again for the root field, so both root fields point at one instance.
      return new ItemDays15Hour24ChildViewBinding((DashHorizontal24HourScrollView) rootView,
          days15Hour24BotmHourllyt, days15Hour24Hourlineview, days15Hour24Hourllyt,
          days15Hour24Rootview);
    }
    // id holds the child ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
