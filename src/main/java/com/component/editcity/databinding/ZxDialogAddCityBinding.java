/*
 * Binds the zx_dialog_add_city layout, rooted in a RelativeLayout, to a content TextView, an
 * XNFontTextView title and a Button. bind looks up dialog_content, dialog_title and yes in that
 * order and constructs the binding only when all three exist. Otherwise it throws a
 * NullPointerException with the resource name of the first id it could not find.
 */
package com.component.editcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.xn.libary.font.XNFontTextView;
import com.galnenix.weather.R;

public final class ZxDialogAddCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final XNFontTextView dialogTitle;

  @NonNull
  public final Button yes;

  public ZxDialogAddCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogContent,
      @NonNull XNFontTextView dialogTitle, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxDialogAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. If attachToParent is true, the
    // root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.zx_dialog_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogAddCityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id. If
    // dialog_title is absent, the second check breaks, yes is not searched, and the message names
    // dialog_title.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = (TextView) rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      XNFontTextView dialogTitle = (XNFontTextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = (Button) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Runs only after all three views are found; a root other than a RelativeLayout throws
      // ClassCastException here.
      return new ZxDialogAddCityBinding((RelativeLayout) rootView, dialogContent, dialogTitle, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
