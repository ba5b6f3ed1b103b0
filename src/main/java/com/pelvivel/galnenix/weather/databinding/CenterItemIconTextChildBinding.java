/*
 * Binds the center_item_icon_text_child layout: a FrameLayout root with two ImageViews and a
 * TextView. inflate builds the tree and passes its root to bind. bind finds iv_icon, iv_mark and
 * tv_title by ID, throws NullPointerException naming the first one missing, and otherwise stores
 * all four views in final fields.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class CenterItemIconTextChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvTitle;

  public CenterItemIconTextChildBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMark = ivMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterItemIconTextChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   *
   */
  @NonNull
  public static CenterItemIconTextChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind
    // expects. Attaching is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.center_item_icon_text_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterItemIconTextChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a failed check leaves it naming the missing view.
      // Because iv_icon is checked first, it is the one reported when several views are absent.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, and any other root type
      // throws ClassCastException here.
      return new CenterItemIconTextChildBinding((FrameLayout) rootView, ivIcon, ivMark, tvTitle);
    }
    // This is reached only through a break; the failed id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
