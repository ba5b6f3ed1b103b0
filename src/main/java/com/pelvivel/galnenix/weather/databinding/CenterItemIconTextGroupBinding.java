/*
 * Binds the center_item_icon_text_group layout: a FrameLayout root holding a LinearLayout, a
 * RecyclerView and a TextView. inflate builds the tree and passes its root to bind. bind finds the
 * three children by ID and either returns an instance or throws NullPointerException naming the
 * first missing ID.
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

public final class CenterItemIconTextGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layTitle;

  /**
   * The view with ID recyclerView must be a RecyclerView, or bind throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public CenterItemIconTextGroupBinding(@NonNull FrameLayout rootView,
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
  public static CenterItemIconTextGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   *
   */
  @NonNull
  public static CenterItemIconTextGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, which is the
    // view bind needs. Attachment follows separately and throws NullPointerException if it is
    // requested with a null parent.
    View root = inflater.inflate(R.layout.center_item_icon_text_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterItemIconTextGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run lay_title, recyclerView, tv_title, each storing its ID first, so a break
      // leaves id on the first view not found.
      id = R.id.lay_title;
      LinearLayout layTitle = rootView.findViewById(id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are resolved, so a missing ID is reported
      // ahead of a wrong root type.
      return new CenterItemIconTextGroupBinding((FrameLayout) rootView, layTitle, recyclerView,
          tvTitle);
    }
    // This is reached only through a break, with id holding the failed lookup; getResourceName
    // gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
