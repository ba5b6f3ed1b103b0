/*
 * Holds typed references to the phone-call dialog layout: a RelativeLayout root, a no TextView, a
 * text_phone FontTextView, a title TextView and a yes Button. Both inflate overloads inflate the
 * layout and call bind on the root. bind looks up no, text_phone, title and yes in that order. It
 * throws a NullPointerException naming the first one it cannot find, and otherwise builds the
 * binding. A root of any type other than RelativeLayout fails the cast in bind.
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

public final class ZxDialogPhoneCallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  /**
   * The text_phone view, typed as the project's FontTextView; bind's lookup assumes the layout
   * declares it with that type.
   */
  @NonNull
  public final FontTextView textPhone;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  public ZxDialogPhoneCallBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
      @NonNull FontTextView textPhone, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.textPhone = textPhone;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxDialogPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller receives a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root and not the parent, which bind needs to
    // search. The parent still supplies layout params for the root. Attaching follows and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.zx_dialog_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogPhoneCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.text_phone;
      FontTextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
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

      return new ZxDialogPhoneCallBinding((RelativeLayout) rootView, no, textPhone, title, yes);
    }
    // For example, if text_phone is absent, id holds R.id.text_phone when the block exits, so the
    // message names text_phone even if title or yes are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
