/*
 * Holds typed references to the permission-never dialog layout: a RelativeLayout root, a
 * dialog_content TextView, a dialog_title FontTextView, a no TextView and a yes Button. Each
 * inflate overload inflates the layout and calls bind on its root. bind checks the ids in the
 * order content, title, no, yes. Stopping at the first missing one, it throws a
 * NullPointerException with that resource's name; only when all four are found does it call the
 * constructor. bind casts the root to RelativeLayout.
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

public final class ZxDialogPermissionNeverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  /**
   * A FontTextView rather than a plain TextView, unlike dialog_content; the id lookup in bind
   * relies on the layout declaring it with that type.
   */
  @NonNull
  public final FontTextView dialogTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final Button yes;

  public ZxDialogPermissionNeverBinding(@NonNull RelativeLayout rootView,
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
  public static ZxDialogPermissionNeverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root must be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogPermissionNeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root instead of the parent,
    // which is what bind must search. Any attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.zx_dialog_permission_never, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogPermissionNeverBinding bind(@NonNull View rootView) {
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

      return new ZxDialogPermissionNeverBinding((RelativeLayout) rootView, dialogContent,
          dialogTitle, no, yes);
    }
    // Example: if only yes is absent, the first three lookups pass, id ends as R.id.yes, and the
    // message reports yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
