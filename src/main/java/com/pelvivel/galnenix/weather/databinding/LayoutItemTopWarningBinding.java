/*
 * Holds one warning row's root, icon and title text, found by id in bind. inflate builds the row
 * from its layout first. bind throws, naming the id, if either view is missing.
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

/**
 * Binds layout_item_top_warning, one warning (icon and title) in the home card's warning flipper.
 */
public final class LayoutItemTopWarningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageIconWarning;

  @NonNull
  public final TextView textWarningContent;

  public LayoutItemTopWarningBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIconWarning, @NonNull TextView textWarningContent) {
    this.rootView = rootView;
    this.imageIconWarning = imageIconWarning;
    this.textWarningContent = textWarningContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after inflation keeps the returned root the row itself. attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_top_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTopWarningBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id set to the view that was not found, and the code
    // below reports it.
    missingId: {
      id = R.id.imageIconWarning;
      ImageView imageIconWarning = rootView.findViewById(id);
      if (imageIconWarning == null) {
        break missingId;
      }

      id = R.id.textWarningContent;
      TextView textWarningContent = rootView.findViewById(id);
      if (textWarningContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutItemTopWarningBinding((LinearLayout) rootView, imageIconWarning, textWarningContent);
    }
    // The resource name of the missing id, in package:id/name form, goes into the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
