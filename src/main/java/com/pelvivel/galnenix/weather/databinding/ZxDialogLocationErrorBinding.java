/*
 * Holds typed references to the location-error dialog layout: a RelativeLayout root plus no,
 * text_tips, title and yes. The two inflate methods differ only in whether a parent is supplied;
 * both inflate the layout and pass the root to bind. bind checks the four ids in declaration order
 * and fails fast with a NullPointerException on the first one it cannot find. The cast in bind
 * requires the root view to be a RelativeLayout.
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

public final class ZxDialogLocationErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  /**
   * The text_tips TextView, presumably the body text between the title and the two choices; the
   * shown code only binds it.
   */
  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  public ZxDialogLocationErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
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
  public static ZxDialogLocationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root is then not in any
    // hierarchy, and whoever shows it must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogLocationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the inflated root and not the parent. The optional
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.zx_dialog_location_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogLocationErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = rootView.findViewById(id);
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

      return new ZxDialogLocationErrorBinding((RelativeLayout) rootView, no, textTips, title, yes
          );
    }
    // For example, if title is missing while no and text_tips exist, id was last set to
    // R.id.title, and getResourceName turns that into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
