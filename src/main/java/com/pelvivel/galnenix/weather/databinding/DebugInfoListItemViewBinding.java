/*
 * Binds R.layout.debug_info_list_item_view: a LinearLayout root with two TextViews and a
 * RadioButton. The inflate overloads inflate the layout detached, optionally add it to a parent,
 * and then call bind. bind looks up the three children by id in a set order and constructs the
 * binding only when all are present. The first absent child ends the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class DebugInfoListItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView debugInfoContent;

  @NonNull
  public final TextView debugInfoTag;

  @NonNull
  public final RadioButton debugSelectedRadioBtn;

  public DebugInfoListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView debugInfoContent, @NonNull TextView debugInfoTag,
      @NonNull RadioButton debugSelectedRadioBtn) {
    this.rootView = rootView;
    this.debugInfoContent = debugInfoContent;
    this.debugInfoTag = debugInfoTag;
    this.debugSelectedRadioBtn = debugSelectedRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whether or not attaching is requested; a given parent only informs the
    // root's layout params.
    View root = inflater.inflate(R.layout.debug_info_list_item_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugInfoListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: debug_info_content is checked before debug_info_tag, then
      // debug_selected_radio_btn.
      id = R.id.debug_info_content;
      TextView debugInfoContent = rootView.findViewById(id);
      if (debugInfoContent == null) {
        break missingId;
      }

      id = R.id.debug_info_tag;
      TextView debugInfoTag = rootView.findViewById(id);
      if (debugInfoTag == null) {
        break missingId;
      }

      id = R.id.debug_selected_radio_btn;
      RadioButton debugSelectedRadioBtn = rootView.findViewById(id);
      if (debugSelectedRadioBtn == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to LinearLayout, and a different root type throws
      // ClassCastException here.
      return new DebugInfoListItemViewBinding((LinearLayout) rootView, debugInfoContent,
          debugInfoTag, debugSelectedRadioBtn);
    }
    // Example: if only debug_selected_radio_btn is absent, id still holds it, and the message ends
    // with its package:id/debug_selected_radio_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
