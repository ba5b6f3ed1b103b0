/*
 * Binds R.layout.dialog_permission: a RelativeLayout root holding an ImageView and five TextViews,
 * including the yes and no views. Both inflate overloads inflate detached, attach to a parent only
 * when asked, and delegate to bind. bind resolves the six children in a fixed order and constructs
 * the binding only after all succeed. The first lookup that returns null stops the rest and
 * surfaces as a NullPointerException naming that id.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

/**
 * 权限解释弹窗
 */
public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ppppTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  public DialogPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogIcon, @NonNull TextView message, @NonNull TextView no,
      @NonNull TextView ppppTips, @NonNull TextView title, @NonNull TextView yes) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.message = message;
    this.no = no;
    this.ppppTips = ppppTips;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; the optional attach below uses addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run dialog_icon, message, no, pppp_tips, title, yes; that order fixes which id is
      // reported when several are missing.
      id = R.id.dialog_icon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.pppp_tips;
      TextView ppppTips = rootView.findViewById(id);
      if (ppppTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      // Unlike the Button-typed yes in the no-permission dialog, this yes is a TextView, so
      // callers must treat it as one.
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Reached only with all six views found. The root is cast to RelativeLayout, and any other
      // root type throws ClassCastException.
      return new DialogPermissionBinding((RelativeLayout) rootView, dialogIcon, message, no,
          ppppTips, title, yes);
    }
    // Example: with both pppp_tips and title absent, the loop stops at pppp_tips, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
