/*
 * Holds typed references to the permission-failed dialog layout: a RelativeLayout root, a content
 * TextView, a FontTextView title, a no TextView and a yes Button. Both inflate overloads inflate
 * the layout and pass its root to bind. bind checks dialog_content, dialog_title, no and yes in
 * that order. It throws a NullPointerException naming the first id it cannot find and constructs
 * the binding only when all four exist. The root is cast to RelativeLayout, so another root type
 * fails with a ClassCastException.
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
import com.pelvivel.galnenix.weather.modules.widget.FontTextView;

public final class ZxDialogPermissionFailedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  /**
   * The title uses the project's FontTextView rather than a plain TextView, so code that reaches
   * for it must use that type.
   */
  @NonNull
  public final FontTextView dialogTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final Button yes;

  public ZxDialogPermissionFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull FontTextView dialogTitle, @NonNull TextView no,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxDialogPermissionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the caller gets a detached root and is responsible for placing
    // it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogPermissionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated root rather than the parent. The parent
    // still supplies layout params for the root. Attaching, done next, requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.zx_dialog_permission_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogPermissionFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      FontTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new ZxDialogPermissionFailedBinding((RelativeLayout) rootView, dialogContent,
          dialogTitle, no, yes);
    }
    // For example, with dialog_content present and dialog_title missing, id was last set to
    // R.id.dialog_title. The thrown message carries that full resource name, and no and yes are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
