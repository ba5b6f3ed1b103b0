/*
 * Binds R.layout.dialog_suspended_window: a RelativeLayout root with four TextViews, including no,
 * title, tv_remind and yes. inflate inflates the layout detached, adds it to a parent only when
 * asked, and hands it to bind. bind resolves the children in that order and builds the binding
 * once all four are found. The first missing one ends the lookups with a NullPointerException
 * naming it.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

/**
 * 小窗授权弹窗
 */
public final class DialogSuspendedWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView yes;

  public DialogSuspendedWindowBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
      @NonNull TextView title, @NonNull TextView tvRemind, @NonNull TextView yes) {
    this.rootView = rootView;
    this.no = no;
    this.title = title;
    this.tvRemind = tvRemind;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; attaching via addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_suspended_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuspendedWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // no is checked first, then title, tv_remind and yes; the earliest absent id in this order
      // is the one reported.
      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // All four views exist here; a root that is not a RelativeLayout throws ClassCastException
      // on this cast.
      return new DialogSuspendedWindowBinding((RelativeLayout) rootView, no, title, tvRemind, yes);
    }
    // Example: if tv_remind alone is absent, id still holds R.id.tv_remind, and its
    // package:id/tv_remind name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
