/*
 * Gives typed access to the views of the home_mid_deploy_layout layout: an image, a hint
 * RelativeLayout, and hint and title TextViews, all under a ConstraintLayout root. Either inflate
 * overload inflates the layout and delegates to bind. bind checks the four children by ID in a
 * fixed order and throws on the first one missing. The root is exposed twice, as rootView and as
 * clHomeMidDeployRoot, and both hold the same object. Code that treats them as separate views
 * would be changing the root itself.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class HomeMidDeployLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeMidDeployRoot;

  @NonNull
  public final ImageView ivHomeMidDeploy;

  @NonNull
  public final RelativeLayout rlHomeMidDeployHintLayout;

  @NonNull
  public final TextView tvHomeMidDeployHint;

  @NonNull
  public final TextView tvHomeMidDeployTitle;

  public HomeMidDeployLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeMidDeployRoot, @NonNull ImageView ivHomeMidDeploy,
      @NonNull RelativeLayout rlHomeMidDeployHintLayout, @NonNull TextView tvHomeMidDeployHint,
      @NonNull TextView tvHomeMidDeployTitle) {
    this.rootView = rootView;
    this.clHomeMidDeployRoot = clHomeMidDeployRoot;
    this.ivHomeMidDeploy = ivHomeMidDeploy;
    this.rlHomeMidDeployHintLayout = rlHomeMidDeployHintLayout;
    this.tvHomeMidDeployHint = tvHomeMidDeployHint;
    this.tvHomeMidDeployTitle = tvHomeMidDeployTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens after, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_mid_deploy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMidDeployLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The root doubles as clHomeMidDeployRoot. This cast runs before any lookup, so a root of
      // another type fails with ClassCastException before any missing child is reported.
      ConstraintLayout clHomeMidDeployRoot = (ConstraintLayout) rootView;

      id = R.id.iv_home_mid_deploy;
      // findViewById searches rootView and all its descendants. The declared type decides the
      // cast, so a view of the wrong class under this ID throws ClassCastException instead of
      // leaving the block.
      ImageView ivHomeMidDeploy = rootView.findViewById(id);
      if (ivHomeMidDeploy == null) {
        break missingId;
      }

      id = R.id.rl_home_mid_deploy_hint_layout;
      RelativeLayout rlHomeMidDeployHintLayout = rootView.findViewById(id);
      if (rlHomeMidDeployHintLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_mid_deploy_hint;
      TextView tvHomeMidDeployHint = rootView.findViewById(id);
      if (tvHomeMidDeployHint == null) {
        break missingId;
      }

      id = R.id.tv_home_mid_deploy_title;
      TextView tvHomeMidDeployTitle = rootView.findViewById(id);
      if (tvHomeMidDeployTitle == null) {
        break missingId;
      }

      return new HomeMidDeployLayoutBinding((ConstraintLayout) rootView, clHomeMidDeployRoot,
          ivHomeMidDeploy, rlHomeMidDeployHintLayout, tvHomeMidDeployHint, tvHomeMidDeployTitle);
    }
    // Reached only through a break, at which point id still holds the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
