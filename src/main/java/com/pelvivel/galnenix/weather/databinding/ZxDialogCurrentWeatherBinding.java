/*
 * Holds typed references to the current-weather dialog layout's RelativeLayout root and its four
 * required children. Either inflate overload inflates that layout and hands the result to bind.
 * bind looks up no, text_tips, title and yes in that order and throws a NullPointerException
 * naming the first one not found; otherwise it builds the binding. bind casts the root to
 * RelativeLayout, so a tree with another root type fails with a ClassCastException before any
 * binding exists.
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

public final class ZxDialogCurrentWeatherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A plain TextView, while yes is a Button, so code that wires the two choices works with
   * different view types.
   */
  @NonNull
  public final TextView no;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  public ZxDialogCurrentWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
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
  public static ZxDialogCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, so bind
    // searches the right tree. Attaching, if asked for, happens in the next step, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.zx_dialog_current_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogCurrentWeatherBinding bind(@NonNull View rootView) {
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

      return new ZxDialogCurrentWeatherBinding((RelativeLayout) rootView, no, textTips, title, yes
          );
    }
    // If text_tips is the first missing view, id still equals R.id.text_tips here, so the message
    // names text_tips and not the views checked after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
