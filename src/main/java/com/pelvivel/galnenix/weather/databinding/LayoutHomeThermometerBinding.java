/*
 * Binds the layout_home_thermometer layout, exposing its ConstraintLayout root together with a
 * background image and a progress bar. Either inflate overload inflates the layout and passes the
 * root to bind, which finds both children by ID. If a child is absent it throws a
 * NullPointerException naming that child instead of returning a partial binding.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class LayoutHomeThermometerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ProgressBar progressBar;

  public LayoutHomeThermometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBg, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeThermometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeThermometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; attaching, when
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_thermometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeThermometerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The ID is kept in id before each lookup, so after a break it names the view that was
      // absent, e.g. R.id.progressBar if imageBg exists but progressBar does not.
      id = R.id.imageBg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutHomeThermometerBinding((ConstraintLayout) rootView, imageBg, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
