/*
 * View binding for the 45-day item layout: it inflates the layout, looks up each named child by id
 * and keeps the results in final fields. inflate always inflates without attaching and then adds
 * the root itself when asked; bind does the lookups. A layout that lacks any of the ids makes bind
 * throw instead of returning a binding with a null field.
 */
package com.weather.module_fortyFive_days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class ItemFortyfiveDaysBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every view field here it is non-null, because the private constructor is reached only
   * after bind has found every view.
   */
  @NonNull
  public final ImageView iconSignVideoAd;

  @NonNull
  public final LinearLayout layoutItemDetail;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView textLeftContent;

  @NonNull
  public final TextView textLeftTitle;

  @NonNull
  public final TextView textRightContent;

  @NonNull
  public final TextView textRightTitle;

  @NonNull
  public final TextView textSignContent;

  @NonNull
  public final View viewDivider;

  private ItemFortyfiveDaysBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconSignVideoAd,
      @NonNull LinearLayout layoutItemDetail, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView textLeftContent,
      @NonNull TextView textLeftTitle, @NonNull TextView textRightContent,
      @NonNull TextView textRightTitle, @NonNull TextView textSignContent,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.iconSignVideoAd = iconSignVideoAd;
    this.layoutItemDetail = layoutItemDetail;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.textLeftContent = textLeftContent;
    this.textLeftTitle = textLeftTitle;
    this.textRightContent = textRightContent;
    this.textRightTitle = textRightTitle;
    this.textSignContent = textSignContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the call returns the layout's own root rather
    // than the parent, and bind can search it.
    View root = inflater.inflate(R.layout.item_fortyfive_days, parent, false);
    if (attachToParent) {
      // Attached only after inflating; a parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFortyfiveDaysBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on a null view; only when all ten views are
    // found does the block return a binding.
    missingId: {
      id = R.id.icon_sign_video_ad;
      ImageView iconSignVideoAd = rootView.findViewById(id);
      if (iconSignVideoAd == null) {
        break missingId;
      }

      id = R.id.layout_item_detail;
      LinearLayout layoutItemDetail = rootView.findViewById(id);
      if (layoutItemDetail == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.text_left_content;
      TextView textLeftContent = rootView.findViewById(id);
      if (textLeftContent == null) {
        break missingId;
      }

      id = R.id.text_left_title;
      TextView textLeftTitle = rootView.findViewById(id);
      if (textLeftTitle == null) {
        break missingId;
      }

      id = R.id.text_right_content;
      TextView textRightContent = rootView.findViewById(id);
      if (textRightContent == null) {
        break missingId;
      }

      id = R.id.text_right_title;
      TextView textRightTitle = rootView.findViewById(id);
      if (textRightTitle == null) {
        break missingId;
      }

      id = R.id.text_sign_content;
      TextView textSignContent = rootView.findViewById(id);
      if (textSignContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemFortyfiveDaysBinding((LinearLayout) rootView, iconSignVideoAd, layoutItemDetail,
          leftIcon, rightIcon, textLeftContent, textLeftTitle, textRightContent, textRightTitle,
          textSignContent, viewDivider);
    }
    // A layout without view_divider, for example, gets that id's resource name, ending in
    // ":id/view_divider", in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
