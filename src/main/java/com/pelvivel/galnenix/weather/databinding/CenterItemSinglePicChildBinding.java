/*
 * Binds the center_item_single_pic_child layout, a FrameLayout root wrapping one RatioImageView.
 * Both inflate overloads end in bind, which resolves the single iv_icon id, casts the root and
 * builds the instance; if iv_icon is absent it throws a NullPointerException naming that id.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.common_sdk.widget.RatioImageView;
import com.galnenix.weather.R;

public final class CenterItemSinglePicChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RatioImageView ivIcon;

  public CenterItemSinglePicChildBinding(@NonNull FrameLayout rootView,
      @NonNull RatioImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterItemSinglePicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterItemSinglePicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params; attachment is the explicit
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.center_item_single_pic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterItemSinglePicChildBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so id is always R.id.iv_icon when the block is left by break, and
    // the message always names iv_icon.
    missingId: {
      id = R.id.iv_icon;
      RatioImageView ivIcon = (RatioImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after iv_icon is found, so binding a view of another root
      // type throws ClassCastException.
      return new CenterItemSinglePicChildBinding((FrameLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
