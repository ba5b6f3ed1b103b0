/*
 * Binds the comm_tips_view layout, a LinearLayout root holding a MarqueeTextView description and
 * an ImageView icon. Both inflate overloads create the tree and delegate to bind, which looks up
 * the description id and then the icon id, throwing a NullPointerException that names the first
 * one not found. The instance holds only final view references.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.marquee.MarqueeTextView;
import com.galnenix.weather.R;

public final class CommTipsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind casts the view under this id to MarqueeTextView, so a layout declaring another view class
   * there throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView commTipsViewDesc;

  @NonNull
  public final ImageView commTipsViewIcon;

  public CommTipsViewBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView commTipsViewDesc, @NonNull ImageView commTipsViewIcon) {
    this.rootView = rootView;
    this.commTipsViewDesc = commTipsViewDesc;
    this.commTipsViewIcon = commTipsViewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps its layout params while leaving
    // attachment to the addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.comm_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTipsViewBinding bind(@NonNull View rootView) {
    int id;
    // Description is checked before icon; id tracks the current lookup, so if the description is
    // missing the message names comm_tips_view_desc and the icon is never searched.
    missingId: {
      id = R.id.comm_tips_view_desc;
      MarqueeTextView commTipsViewDesc = (MarqueeTextView) rootView.findViewById(id);
      if (commTipsViewDesc == null) {
        break missingId;
      }

      id = R.id.comm_tips_view_icon;
      ImageView commTipsViewIcon = (ImageView) rootView.findViewById(id);
      if (commTipsViewIcon == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after both children resolve, so a root of another type
      // fails with ClassCastException at this point.
      return new CommTipsViewBinding((LinearLayout) rootView, commTipsViewDesc, commTipsViewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
