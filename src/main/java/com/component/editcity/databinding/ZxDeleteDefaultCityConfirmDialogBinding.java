/*
 * Binds the zx_delete_default_city_confirm_dialog layout, rooted in a RelativeLayout, to its four
 * child views. bind resolves no, text_tips, title and yes in that order. title is cast to
 * XNFontTextView and yes to Button, while no and text_tips are plain TextViews. The binding is
 * built only when all four are found; the first missing id ends the lookups and is reported in a
 * NullPointerException.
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

public final class ZxDeleteDefaultCityConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final XNFontTextView title;

  @NonNull
  public final Button yes;

  public ZxDeleteDefaultCityConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView no, @NonNull TextView textTips, @NonNull XNFontTextView title,
      @NonNull Button yes) {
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
  public static ZxDeleteDefaultCityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDeleteDefaultCityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the dialog's own root comes back. The explicit addView
    // happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zx_delete_default_city_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDeleteDefaultCityConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing id in place. Example: with no and
    // text_tips present but title absent, the third check breaks, yes is never searched, and the
    // message names title.
    missingId: {
      id = R.id.no;
      TextView no = (TextView) rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = (TextView) rootView.findViewById(id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.title;
      XNFontTextView title = (XNFontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = (Button) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // All four lookups succeeded when this line runs. A root that is not a RelativeLayout, or a
      // yes view that is not a Button, throws ClassCastException instead.
      return new ZxDeleteDefaultCityConfirmDialogBinding((RelativeLayout) rootView, no, textTips,
          title, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
