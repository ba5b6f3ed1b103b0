/*
 * Holds typed references to the personal-logout dialog layout: a RelativeLayout root, a no Button,
 * a text_tips TextView, a title TextView and a yes Button. Either inflate overload inflates the
 * layout and forwards the root to bind. bind checks no, text_tips, title and yes in that order. It
 * throws a NullPointerException with the first missing id's resource name and otherwise calls the
 * constructor with all five views. The cast in bind requires a RelativeLayout root.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class ZxDialogPersonalLogoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A Button, as is yes, so both choices here are Buttons; bindings where no is a TextView use a
   * different type.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  public ZxDialogPersonalLogoutBinding(@NonNull RelativeLayout rootView, @NonNull Button no,
      @NonNull TextView textTips, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.textTips = textTips;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxDialogPersonalLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false; the returned root is not yet part of any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogPersonalLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true the inflater would return the parent instead of the inflated root, so false
    // is passed. Attaching is left to the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zx_dialog_personal_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogPersonalLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = rootView.findViewById(id);
      if (textTips == null) {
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

      return new ZxDialogPersonalLogoutBinding((RelativeLayout) rootView, no, textTips, title, yes
          );
    }
    // If text_tips and title both exist but yes does not, id ends as R.id.yes and that name is
    // reported. When several views are missing, only the first in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
