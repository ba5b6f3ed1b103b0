/*
 * Wraps a layout whose FrameLayout root exposes no child views, so the binding holds only the
 * root. inflate creates the view and hands it to bind, which checks it for null and casts it.
 */
package com.quatatec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class LocationCircleLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LocationCircleLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView rather than through the inflater means bind receives the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.location_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationCircleLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LocationCircleLayoutBinding((FrameLayout) rootView);
  }
}
