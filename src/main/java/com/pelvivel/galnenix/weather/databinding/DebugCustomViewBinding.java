/*
 * Binds R.layout.debug_custom_view, exposing a RadioButton, an EditText and a TextView under a
 * LinearLayout root. Either inflate overload ends in bind, which resolves the three children in a
 * fixed order and builds the binding only when every one exists. A missing child stops the lookups
 * at once and becomes a NullPointerException carrying its resource name, so the first missing id
 * in that order is the one reported.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class DebugCustomViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton debugCustomRadiobtn;

  @NonNull
  public final EditText debugCustomeInfo;

  @NonNull
  public final TextView debugCustomeTitle;

  public DebugCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton debugCustomRadiobtn, @NonNull EditText debugCustomeInfo,
      @NonNull TextView debugCustomeTitle) {
    this.rootView = rootView;
    this.debugCustomRadiobtn = debugCustomRadiobtn;
    this.debugCustomeInfo = debugCustomeInfo;
    this.debugCustomeTitle = debugCustomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case; attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.debug_custom_view, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugCustomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first: if debug_custom_radiobtn and debug_custome_info are both missing, only
      // debug_custom_radiobtn is named.
      id = R.id.debug_custom_radiobtn;
      RadioButton debugCustomRadiobtn = rootView.findViewById(id);
      if (debugCustomRadiobtn == null) {
        break missingId;
      }

      id = R.id.debug_custome_info;
      EditText debugCustomeInfo = rootView.findViewById(id);
      if (debugCustomeInfo == null) {
        break missingId;
      }

      id = R.id.debug_custome_title;
      TextView debugCustomeTitle = rootView.findViewById(id);
      if (debugCustomeTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DebugCustomViewBinding((LinearLayout) rootView, debugCustomRadiobtn,
          debugCustomeInfo, debugCustomeTitle);
    }
    // id holds the failing lookup's id, turned into a package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
