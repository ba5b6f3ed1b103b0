/*
 * Exposes the views of the center_item_single_pic_group layout: a FrameLayout root with a title
 * row, title text and a RecyclerView. The two inflate overloads create and optionally attach the
 * tree, then pass it to bind. bind checks three child ids in a fixed order and constructs the
 * binding only if all are present; otherwise it throws, naming the first id that failed.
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

public final class CenterItemSinglePicGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public CenterItemSinglePicGroupBinding(@NonNull FrameLayout rootView,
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
  public static CenterItemSinglePicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterItemSinglePicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the parent's layout params but defers
    // attachment to the addView call below, which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.center_item_single_pic_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterItemSinglePicGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first overwrites id, so after a break id names the failing view; for example,
    // with lay_title and recyclerView present but tv_title missing, the message names tv_title.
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

      // The FrameLayout cast comes last, so a wrong root type is reported as ClassCastException
      // only after all three children resolve.
      return new CenterItemSinglePicGroupBinding((FrameLayout) rootView, layTitle, recyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
