/*
 * Binds R.layout.dialog_base_bottom, whose LinearLayout root is also the container it exposes.
 * inflate builds the layout detached, optionally adds it to a parent, and passes it to bind. bind
 * does no id lookups, so it only checks the root for null and casts it.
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

public final class DialogBaseBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseDialogBottomContainer;

  public DialogBaseBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseDialogBottomContainer) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_base_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBottomBinding bind(@NonNull View rootView) {
    // The only failure besides the cast, since no child is looked up; a null root gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so rootView and baseDialogBottomContainer refer to the
    // same LinearLayout.
    LinearLayout baseDialogBottomContainer = (LinearLayout) rootView;

    return new DialogBaseBottomBinding((LinearLayout) rootView, baseDialogBottomContainer);
  }
}
