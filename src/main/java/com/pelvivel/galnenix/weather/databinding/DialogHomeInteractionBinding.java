/*
 * Binds R.layout.dialog_home_interaction: a RelativeLayout root and a FrameLayout child. The
 * inflate overloads inflate detached, optionally attach to a parent, and call bind. bind looks up
 * fl_ads_layout by id, throwing a NullPointerException with its resource name if absent. It then
 * exposes the root twice, as rootView and as rlRootLayout.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

/**
 * 主页互动活动弹窗
 */
public final class DialogHomeInteractionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdsLayout;

  /**
   * Assigned the cast root in bind, so it is the same instance as rootView.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  public DialogHomeInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdsLayout, @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.flAdsLayout = flAdsLayout;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching happens via addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeInteractionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only id lookup, so fl_ads_layout is the only id that can appear in the missing-view
      // message.
      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = rootView.findViewById(id);
      if (flAdsLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new DialogHomeInteractionBinding((RelativeLayout) rootView, flAdsLayout,
          rlRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
