/*
 * Gives typed access to the zx_dialog_base_center_inside layout: its FrameLayout root and a
 * FrameLayout container found by id. Each inflate overload inflates the layout and passes the root
 * to bind. imageBg is set to the root itself, not to a separate child, so changes made through
 * imageBg act on the whole dialog root.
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

public final class ZxDialogBaseCenterInsideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout imageBg;

  public ZxDialogBaseCenterInsideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout imageBg) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.imageBg = imageBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxDialogBaseCenterInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogBaseCenterInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. The view is attached afterwards,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.zx_dialog_base_center_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogBaseCenterInsideBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards this block. If it returns null, the break leaves id set to
    // R.id.base_dialog_bottom_container for the error message below.
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = rootView.findViewById(id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The root layout also serves as the background view.
      FrameLayout imageBg = (FrameLayout) rootView;

      // Both root references come from one cast of rootView. A root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ZxDialogBaseCenterInsideBinding((FrameLayout) rootView, baseDialogBottomContainer,
          imageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
