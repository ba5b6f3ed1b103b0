/*
 * Wraps the views of the item_setting_push_layout layout in typed fields so callers skip repeated
 * findViewById lookups. Either inflate overload creates the layout and hands its root to bind,
 * which finds the five child views by ID and builds the binding. bind can also be called directly
 * on a root that is already inflated. The one-argument inflate passes a null parent and no
 * attachment, so the result has no parent until the caller adds it.
 */
package com.component.editcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ItemSettingPushLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftRemind;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemText;

  public ItemSettingPushLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftRemind, @NonNull SwitchButton switchButton,
      @NonNull TextView tvCityName, @NonNull TextView tvItemDes, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.ivLeftRemind = ivLeftRemind;
    this.switchButton = switchButton;
    this.tvCityName = tvCityName;
    this.tvItemDes = tvItemDes;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the inflater
    // still returns the inflated view rather than the parent; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.item_setting_push_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingPushLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id set
    // to the view that was not found.
    missingId: {
      id = R.id.iv_left_remind;
      ImageView ivLeftRemind = rootView.findViewById(id);
      if (ivLeftRemind == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      TextView tvItemDes = rootView.findViewById(id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = rootView.findViewById(id);
      if (tvItemText == null) {
        break missingId;
      }

      return new ItemSettingPushLayoutBinding((ConstraintLayout) rootView, ivLeftRemind,
          switchButton, tvCityName, tvItemDes, tvItemText);
    }
    // Turns the numeric ID into its full resource name in package:id/name form, for example ending
    // in id/switch_button, so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
