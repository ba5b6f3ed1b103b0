/*
 * Holds typed references to the location-loading dialog layout: its RelativeLayout root, a Lottie
 * animation view and an inner RelativeLayout with id root_view. Both inflate overloads end in
 * bind, which looks up lottie_view_location and then root_view, throws with the resource name of
 * the first missing one, and otherwise constructs the binding. The field names are swapped from
 * what they suggest: rootView_ is the root returned by getRoot, and rootView is the inner child.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galnenix.weather.R;

public final class ZxDialogLocationLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final LottieAnimationView lottieViewLocation;

  /**
   * The inner RelativeLayout found by id root_view, distinct from rootView_, which is the whole
   * layout's root.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ZxDialogLocationLoadingBinding(@NonNull RelativeLayout rootView_,
      @NonNull LottieAnimationView lottieViewLocation, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.lottieViewLocation = lottieViewLocation;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ZxDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because with true the inflater returns the parent, not the inflated root
    // that bind needs. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.zx_dialog_location_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogLocationLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lottie_view_location;
      LottieAnimationView lottieViewLocation = rootView.findViewById(id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Local name rootView_ here means the inner child, not the root. The constructor receives
      // the cast root first and this view third.
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      return new ZxDialogLocationLoadingBinding((RelativeLayout) rootView, lottieViewLocation,
          rootView_);
    }
    // If lottie_view_location is missing, id is still R.id.lottie_view_location and root_view is
    // never checked, so the message names the animation view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
