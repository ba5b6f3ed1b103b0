/*
 * Wraps the item_days15_hour24_botm_view layout, a LinearLayout root holding a single TextView,
 * item_hours_botm_aqi. inflate builds the tree and bind checks that the one child exists before
 * building the binding.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class ItemDays15Hour24BotmViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemHoursBotmAqi;

  public ItemDays15Hour24BotmViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHoursBotmAqi) {
    this.rootView = rootView;
    this.itemHoursBotmAqi = itemHoursBotmAqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDays15Hour24BotmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDays15Hour24BotmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_days15_hour24_botm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDays15Hour24BotmViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_hours_botm_aqi;
      // The only lookup, so a missing view always reports item_hours_botm_aqi.
      TextView itemHoursBotmAqi = rootView.findViewById(id);
      if (itemHoursBotmAqi == null) {
        break missingId;
      }

      return new ItemDays15Hour24BotmViewBinding((LinearLayout) rootView, itemHoursBotmAqi);
    }
    // Turns the ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
