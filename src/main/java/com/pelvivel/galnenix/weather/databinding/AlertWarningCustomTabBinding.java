/*
 * Binds the alert_warning_custom_tab layout: a RelativeLayout root holding a BoldTextView, a
 * FrameLayout and an ImageView. inflate builds the tree and passes its root to bind. bind looks up
 * the three children by ID and either returns an instance or throws naming the first ID it did not
 * find.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.newz.BoldTextView;

public final class AlertWarningCustomTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view with ID custom_text must be a BoldTextView, otherwise the assignment from
   * findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final BoldTextView customText;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final ImageView textBgBottom;

  public AlertWarningCustomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView customText, @NonNull FrameLayout layoutBgAnimation,
      @NonNull ImageView textBgBottom) {
    this.rootView = rootView;
    this.customText = customText;
    this.layoutBgAnimation = layoutBgAnimation;
    this.textBgBottom = textBgBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWarningCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   *
   */
  @NonNull
  public static AlertWarningCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the inflated root and not the parent.
    // Attaching is left to the addView call below, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.alert_warning_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWarningCustomTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the missing view.
    // Lookups run in the order custom_text, layout_bg_animation, text_bg_bottom.
    missingId: {
      id = R.id.custom_text;
      BoldTextView customText = rootView.findViewById(id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = rootView.findViewById(id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.text_bg_bottom;
      ImageView textBgBottom = rootView.findViewById(id);
      if (textBgBottom == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. So if the root is not a
      // RelativeLayout and a child is also missing, the missing ID is reported rather than a
      // ClassCastException.
      return new AlertWarningCustomTabBinding((RelativeLayout) rootView, customText,
          layoutBgAnimation, textBgBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
