/*
 * Gives typed access to the center_item_pic_text_group layout: a FrameLayout root holding a title
 * row, its title text and a RecyclerView. The inflate overloads only create the tree and
 * optionally attach it, then delegate to bind, which looks up the three child ids in order and
 * throws on the first missing one. The resulting object keeps just final view references, so it
 * adds no state of its own beyond the views.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class CenterItemPicTextGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public CenterItemPicTextGroupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterItemPicTextGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterItemPicTextGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here because attachToRoot is false; the manual addView
    // below is what attaches, and it dereferences parent, so parent cannot be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.center_item_pic_text_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterItemPicTextGroupBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run lay_title, recyclerView, tv_title, and id is overwritten before each one; if
    // recyclerView is absent the block exits with id set to R.id.recyclerView and tv_title is
    // never searched.
    missingId: {
      id = R.id.lay_title;
      LinearLayout layTitle = (LinearLayout) rootView.findViewById(id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout happens only once every child is found, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view exception.
      return new CenterItemPicTextGroupBinding((FrameLayout) rootView, layTitle, recyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
