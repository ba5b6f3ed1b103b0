/*
 * Wraps the adapter_home_main_living_option_item layout, whose FrameLayout root is the only view
 * it binds. inflate builds the tree and bind wraps its root. Since bind does no child lookups, it
 * can never fail on a missing ID.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class AdapterHomeMainLivingOptionItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * itemRoot is the same object as rootView, because bind reuses the root instead of searching for
   * a child.
   */
  @NonNull
  public final FrameLayout itemRoot;

  public AdapterHomeMainLivingOptionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemRoot) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeMainLivingOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   *
   */
  @NonNull
  public static AdapterHomeMainLivingOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below so that bind gets the
    // inflated root, and a null parent combined with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_home_main_living_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeMainLivingOptionItemBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout succeeds, so without this check a null root would quietly end up
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout itemRoot = (FrameLayout) rootView;

    return new AdapterHomeMainLivingOptionItemBinding((FrameLayout) rootView, itemRoot);
  }
}
