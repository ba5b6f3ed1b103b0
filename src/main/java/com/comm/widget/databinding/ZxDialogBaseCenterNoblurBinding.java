/*
 * Gives typed access to the zx_dialog_base_center_noblur layout: a FrameLayout root and one
 * FrameLayout container found by id. Both inflate overloads inflate and pass the root to bind,
 * which builds the instance. The root is stored twice, in rootView_ and in rootView. These are the
 * same object, and getRoot reads rootView_.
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

public final class ZxDialogBaseCenterNoblurBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout rootView;

  public ZxDialogBaseCenterNoblurBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ZxDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters. Attaching is then
    // done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.zx_dialog_base_center_noblur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogBaseCenterNoblurBinding bind(@NonNull View rootView) {
    int id;
    // If the container is absent, the break skips the constructor and id names
    // base_dialog_bottom_container in the thrown exception.
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = rootView.findViewById(id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The root layout is also exposed through the rootView field.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // The root is cast twice, once for rootView_ and once as rootLayout for rootView. A root
      // that is not a FrameLayout fails here with ClassCastException.
      return new ZxDialogBaseCenterNoblurBinding((FrameLayout) rootView, baseDialogBottomContainer,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
