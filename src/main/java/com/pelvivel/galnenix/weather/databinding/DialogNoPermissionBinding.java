/*
 * Binds R.layout.dialog_no_permission: a RelativeLayout root with a title TextView and a yes
 * Button. Each inflate overload inflates detached, attaches to a parent only on request, and then
 * calls bind. bind resolves title before yes and builds the binding only if both exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

/**
 * 无权限弹窗
 */
public final class DialogNoPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  public DialogNoPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; a true attachToParent needs a non-null parent for addView
    // below.
    View root = inflater.inflate(R.layout.dialog_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before yes, so title is the id reported when both are absent.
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

      // Both views were found; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new DialogNoPermissionBinding((RelativeLayout) rootView, title, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
