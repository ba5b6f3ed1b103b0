/*
 * Holds typed references to the views of the current-location dialog layout. It builds them either
 * by inflating that layout or from an existing view tree. Both inflate overloads end in bind,
 * which finds each required child by id and throws with the resource name of the first one it
 * cannot find; otherwise it passes all views to the constructor. The root must be a RelativeLayout
 * because bind casts it. The names are swapped from what they suggest: the field rootView_ holds
 * the layout's root, while rootView holds the LinearLayout child whose id is root_view.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.widget.FontTextView;

public final class ZxDialogCurrentLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final TextView no;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView textLocationCity;

  @NonNull
  public final FontTextView textLocationSecondArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  public ZxDialogCurrentLocationBinding(@NonNull RelativeLayout rootView_, @NonNull TextView no,
      @NonNull LinearLayout rootView, @NonNull FontTextView textLocationCity,
      @NonNull FontTextView textLocationSecondArea, @NonNull TextView title, @NonNull Button yes) {
    this.rootView_ = rootView_;
    this.no = no;
    this.rootView = rootView;
    this.textLocationCity = textLocationCity;
    this.textLocationSecondArea = textLocationSecondArea;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ZxDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because with true the inflater returns the parent instead of the
    // inflated root, and bind needs the root. The parent is still passed so the root's layout
    // params can be built from it.
    View root = inflater.inflate(R.layout.zx_dialog_current_location, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogCurrentLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local rootView_ is the LinearLayout child, unlike the field of the same name. The
      // constructor below takes the cast root first and this child third.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.text_location_city;
      FontTextView textLocationCity = rootView.findViewById(id);
      if (textLocationCity == null) {
        break missingId;
      }

      id = R.id.text_location_second_area;
      FontTextView textLocationSecondArea = rootView.findViewById(id);
      if (textLocationSecondArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new ZxDialogCurrentLocationBinding((RelativeLayout) rootView, no, rootView_,
          textLocationCity, textLocationSecondArea, title, yes);
    }
    // For example, if text_location_city is absent, id still holds R.id.text_location_city when
    // the block is left. The message then ends with that view's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
