/*
 * Binds the center_item_user_info layout, whose RelativeLayout root serves both as the root and as
 * the userCenterUserRlyt field, alongside an avatar image and two text views. Both inflate
 * overloads finish in bind, which casts the root first and then resolves the avatar, description
 * and name ids in that order. The first absent id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class CenterItemUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout userCenterUserRlyt;

  @NonNull
  public final ImageView userInfoAvatar;

  @NonNull
  public final TextView userInfoDesc;

  @NonNull
  public final TextView userInfoName;

  public CenterItemUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout userCenterUserRlyt, @NonNull ImageView userInfoAvatar,
      @NonNull TextView userInfoDesc, @NonNull TextView userInfoName) {
    this.rootView = rootView;
    this.userCenterUserRlyt = userCenterUserRlyt;
    this.userInfoAvatar = userInfoAvatar;
    this.userInfoDesc = userInfoDesc;
    this.userInfoName = userInfoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToRoot is false, so the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.center_item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast to RelativeLayout runs before any child lookup, so a root of another type throws
   * ClassCastException even if every child id exists.
   */
  @NonNull
  public static CenterItemUserInfoBinding bind(@NonNull View rootView) {
    // The root layout itself is the user_center_user_rlyt view.
    RelativeLayout userCenterUserRlyt = (RelativeLayout) rootView;
    int id;
    // Lookups go avatar, desc, name; id tracks the current one, so when user_info_desc is absent
    // the exception names user_info_desc and user_info_name is skipped.
    missingId: {
      id = R.id.user_info_avatar;
      ImageView userInfoAvatar = (ImageView) rootView.findViewById(id);
      if (userInfoAvatar == null) {
        break missingId;
      }

      id = R.id.user_info_desc;
      TextView userInfoDesc = (TextView) rootView.findViewById(id);
      if (userInfoDesc == null) {
        break missingId;
      }

      id = R.id.user_info_name;
      TextView userInfoName = (TextView) rootView.findViewById(id);
      if (userInfoName == null) {
        break missingId;
      }

      return new CenterItemUserInfoBinding((RelativeLayout) rootView, userCenterUserRlyt,
          userInfoAvatar, userInfoDesc, userInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
