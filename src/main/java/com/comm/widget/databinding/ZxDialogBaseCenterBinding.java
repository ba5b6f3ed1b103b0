/*
 * Gives typed access to the zx_dialog_base_center layout: a FrameLayout root and one FrameLayout
 * container found by id. Both inflate overloads inflate the layout and pass the root to bind,
 * which builds the instance. No child view supplies imageBackground; bind sets it to the root, so
 * rootView and imageBackground are one object.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class ZxDialogBaseCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout imageBackground;

  public ZxDialogBaseCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout imageBackground) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the layout parameters from parent. It requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zx_dialog_base_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogBaseCenterBinding bind(@NonNull View rootView) {
    int id;
    // base_dialog_bottom_container is the only lookup, so it is the only id this method can report
    // as missing.
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = rootView.findViewById(id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The root layout also serves as the background view.
      FrameLayout imageBackground = (FrameLayout) rootView;

      // The root must be a FrameLayout, otherwise the casts throw ClassCastException after the
      // container lookup has succeeded.
      return new ZxDialogBaseCenterBinding((FrameLayout) rootView, baseDialogBottomContainer,
          imageBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
