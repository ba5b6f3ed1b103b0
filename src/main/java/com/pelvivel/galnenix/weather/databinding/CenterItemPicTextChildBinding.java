/*
 * Gives typed access to the views of the center_item_pic_text_child layout: a LinearLayout root
 * with two ImageViews and two TextViews. Both inflate overloads build the view tree and hand it to
 * bind, so every route to an instance ends in bind. bind resolves each child id in a fixed order
 * and fails fast on the first one that is absent. An instance holds only the five final view
 * references and no other state.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class CenterItemPicTextChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public CenterItemPicTextChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMark, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMark = ivMark;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterItemPicTextChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterItemPicTextChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so it can take layout params from
    // parent without adding the view; attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.center_item_pic_text_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterItemPicTextChildBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so a break reports the first view not found; for example,
    // if iv_icon resolves but iv_mark does not, lookup stops at iv_mark and tv_desc and tv_title
    // are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four ids resolve, so a root of another type
      // throws ClassCastException instead of the missing-view message.
      return new CenterItemPicTextChildBinding((LinearLayout) rootView, ivIcon, ivMark, tvDesc,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as an entry
    // ending in id/iv_mark, which makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
