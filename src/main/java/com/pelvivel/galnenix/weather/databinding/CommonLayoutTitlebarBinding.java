/*
 * Holds direct references to the title bar layout R.layout.common_layout_titlebar: a LinearLayout
 * root and its eight child views, so callers avoid repeated lookups. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, and then pass the
 * root to bind; bind can also be called on a view inflated elsewhere. bind resolves the children
 * by id in a fixed order and builds the binding only when every one is found. Otherwise it throws
 * a NullPointerException naming the first missing id. The root must be a LinearLayout, since bind
 * casts it.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

/**
 * titlebar
 */
public final class CommonLayoutTitlebarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View lineView;

  /**
   * Not looked up by id: bind assigns it the cast root view, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topMiddle;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public CommonLayoutTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull ImageView imgBack, @NonNull View lineView,
      @NonNull LinearLayout rootLayout, @NonNull View topMiddle,
      @NonNull TextView tvMiddleTitle, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.imgBack = imgBack;
    this.lineView = lineView;
    this.rootLayout = rootLayout;
    this.topMiddle = topMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root LinearLayout, the view a caller adds to a hierarchy or shows as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent still lets the inflater build the
    // root's layout params from it, and the view is added by hand below.
    View root = inflater.inflate(R.layout.common_layout_titlebar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = rootView.findViewById(id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after line_view is found and before top_middle is looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_middle;
      View topMiddle = rootView.findViewById(id);
      if (topMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      TextView tvMiddleTitle = rootView.findViewById(id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven id lookups returned a view. The same cast root fills both
      // rootView and rootLayout.
      return new CommonLayoutTitlebarBinding((LinearLayout) rootView, contentRl, imgBack,
          lineView, rootLayout, topMiddle, tvMiddleTitle, tvRight, tvTitle);
    }
    // Example: if only tv_right is absent, id still holds R.id.tv_right, and the message carries
    // its full resource name in package:id/tv_right form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
