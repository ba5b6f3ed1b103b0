/*
 * Binds the everyday_detail_empty_tab layout, whose root is the only view it exposes:
 * llEverydayDetailTabRoot is the root itself, so both fields hold the same LinearLayout. Inflation
 * passes the root to bind, which does no child lookups and so never reports a missing view.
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

public final class EverydayDetailEmptyTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEverydayDetailTabRoot;

  public EverydayDetailEmptyTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEverydayDetailTabRoot) {
    this.rootView = rootView;
    this.llEverydayDetailTabRoot = llEverydayDetailTabRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EverydayDetailEmptyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EverydayDetailEmptyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.everyday_detail_empty_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EverydayDetailEmptyTabBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other type throws ClassCastException.
    LinearLayout llEverydayDetailTabRoot = (LinearLayout) rootView;

    return new EverydayDetailEmptyTabBinding((LinearLayout) rootView, llEverydayDetailTabRoot);
  }
}
