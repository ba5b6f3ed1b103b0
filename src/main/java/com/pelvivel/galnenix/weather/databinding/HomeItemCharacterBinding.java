/*
 * Gives typed access to the root RelativeLayout and three ImageViews of the home_item_character
 * layout, so callers skip repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by ID in a fixed order and builds the binding only when all
 * three are found. The fields are final and set once in the constructor, so a binding always
 * points at the one tree it was built from.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class HomeItemCharacterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCharacterRight;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView imgGg;

  public HomeItemCharacterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconCharacterRight, @NonNull ImageView iconLeft,
      @NonNull ImageView imgGg) {
    this.rootView = rootView;
    this.iconCharacterRight = iconCharacterRight;
    this.iconLeft = iconLeft;
    this.imgGg = imgGg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters for the root
    // without attaching it. Attaching is done below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCharacterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.icon_character_right;
      ImageView iconCharacterRight = rootView.findViewById(id);
      if (iconCharacterRight == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.img_gg;
      ImageView imgGg = rootView.findViewById(id);
      if (imgGg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, not the NullPointerException below.
      return new HomeItemCharacterBinding((RelativeLayout) rootView, iconCharacterRight, iconLeft,
          imgGg);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message names
    // the first view that failed in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
