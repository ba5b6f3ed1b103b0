/*
 * Binds the zx_add_city_custom_tab layout, whose root is a RelativeLayout, to typed references for
 * its three child views. inflate builds the tree and passes it to bind. bind resolves
 * layout_bg_animation, text_bg_bottom and zx_add_city_custom_text in that order and constructs the
 * binding only when all three are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.component.editcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class ZxAddCityCustomTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final ImageView textBgBottom;

  @NonNull
  public final TextView zxAddCityCustomText;

  public ZxAddCityCustomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutBgAnimation, @NonNull ImageView textBgBottom,
      @NonNull TextView zxAddCityCustomText) {
    this.rootView = rootView;
    this.layoutBgAnimation = layoutBgAnimation;
    this.textBgBottom = textBgBottom;
    this.zxAddCityCustomText = zxAddCityCustomText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxAddCityCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxAddCityCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than parent is returned. If
    // attachToParent is true, the root is then added to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.zx_add_city_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxAddCityCustomTabBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. For example, if
    // only text_bg_bottom is absent, the second check breaks, zx_add_city_custom_text is never
    // looked up, and the message names text_bg_bottom.
    missingId: {
      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = (FrameLayout) rootView.findViewById(id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.text_bg_bottom;
      ImageView textBgBottom = (ImageView) rootView.findViewById(id);
      if (textBgBottom == null) {
        break missingId;
      }

      id = R.id.zx_add_city_custom_text;
      TextView zxAddCityCustomText = (TextView) rootView.findViewById(id);
      if (zxAddCityCustomText == null) {
        break missingId;
      }

      // Each cast succeeds only if the found view has the declared type. The root must be a
      // RelativeLayout, or this line throws ClassCastException.
      return new ZxAddCityCustomTabBinding((RelativeLayout) rootView, layoutBgAnimation,
          textBgBottom, zxAddCityCustomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
