/*
 * Holds typed references to the personal-logoff dialog layout: a RelativeLayout root, two Buttons
 * (no and yes), a text_tips TextView and a title TextView. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up no, text_tips, title and yes in order and throws
 * a NullPointerException naming the first id not found; otherwise it builds the binding. Because
 * bind casts the root, the layout's top view must be a RelativeLayout.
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

public final class ZxDialogPersonalLogoffBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Here no is a Button, not a TextView as in several other dialog bindings, so callers must treat
   * it as a Button.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  public ZxDialogPersonalLogoffBinding(@NonNull RelativeLayout rootView, @NonNull Button no,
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
  public static ZxDialogPersonalLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the result is a detached root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogPersonalLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the inflated root rather than the parent. The addView
    // that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zx_dialog_personal_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogPersonalLogoffBinding bind(@NonNull View rootView) {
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

      return new ZxDialogPersonalLogoffBinding((RelativeLayout) rootView, no, textTips, title, yes
          );
    }
    // For example, if no is missing, the very first lookup breaks out with id equal to R.id.no,
    // and the message names no without any further lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
