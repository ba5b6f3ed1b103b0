/*
 * Binds the comm_error_layout views: a RelativeLayout root that doubles as the commErrorRlyt
 * field, an icon, a retry text and a tips text. The inflate overloads build the tree and pass it
 * to bind, which resolves the icon and retry ids, casts the root, then resolves tips. The first
 * absent id ends the lookups and is named in a NullPointerException.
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

public final class CommErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView commErrorIcon;

  @NonNull
  public final TextView commErrorRetry;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout commErrorRlyt;

  @NonNull
  public final TextView commErrorTips;

  public CommErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView commErrorIcon,
      @NonNull TextView commErrorRetry, @NonNull RelativeLayout commErrorRlyt,
      @NonNull TextView commErrorTips) {
    this.rootView = rootView;
    this.commErrorIcon = commErrorIcon;
    this.commErrorRetry = commErrorRetry;
    this.commErrorRlyt = commErrorRlyt;
    this.commErrorTips = commErrorTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; the addView below attaches,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is icon, retry, then tips; the root cast sits between retry and tips, so a
    // wrong root type throws ClassCastException only after icon and retry are found and before
    // tips is searched.
    missingId: {
      id = R.id.comm_error_icon;
      ImageView commErrorIcon = (ImageView) rootView.findViewById(id);
      if (commErrorIcon == null) {
        break missingId;
      }

      id = R.id.comm_error_retry;
      TextView commErrorRetry = (TextView) rootView.findViewById(id);
      if (commErrorRetry == null) {
        break missingId;
      }

      // The root layout itself is the comm_error_rlyt view.
      RelativeLayout commErrorRlyt = (RelativeLayout) rootView;

      id = R.id.comm_error_tips;
      TextView commErrorTips = (TextView) rootView.findViewById(id);
      if (commErrorTips == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same RelativeLayout already held in
      // commErrorRlyt.
      return new CommErrorLayoutBinding((RelativeLayout) rootView, commErrorIcon, commErrorRetry,
          commErrorRlyt, commErrorTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
