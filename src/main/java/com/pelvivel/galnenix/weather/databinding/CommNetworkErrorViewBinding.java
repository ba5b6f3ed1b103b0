/*
 * Binds the comm_network_error_view layout: a RelativeLayout root holding a description text, a
 * Lottie animation view and a refresh text. Both inflate overloads end in bind, which resolves the
 * three ids in the order desc, icon, refresh and builds the instance only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing id; the object itself keeps
 * only final view references.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galnenix.weather.R;

public final class CommNetworkErrorViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView commNetworkErrorDesc;

  /**
   * Typed as LottieAnimationView, so bind casts the found view to that class and a layout
   * declaring a plain ImageView under this id would throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView commNetworkErrorIcon;

  @NonNull
  public final TextView commNetworkErrorRefresh;

  public CommNetworkErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commNetworkErrorDesc,
      @NonNull LottieAnimationView commNetworkErrorIcon,
      @NonNull TextView commNetworkErrorRefresh) {
    this.rootView = rootView;
    this.commNetworkErrorDesc = commNetworkErrorDesc;
    this.commNetworkErrorIcon = commNetworkErrorIcon;
    this.commNetworkErrorRefresh = commNetworkErrorRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, since attachToRoot is false; the addView below does
    // the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_network_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommNetworkErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so it names the failing view on a break; for example, if
    // comm_network_error_desc is found but comm_network_error_icon is not, the message names the
    // icon and refresh is skipped.
    missingId: {
      id = R.id.comm_network_error_desc;
      TextView commNetworkErrorDesc = (TextView) rootView.findViewById(id);
      if (commNetworkErrorDesc == null) {
        break missingId;
      }

      id = R.id.comm_network_error_icon;
      LottieAnimationView commNetworkErrorIcon = (LottieAnimationView) rootView.findViewById(id);
      if (commNetworkErrorIcon == null) {
        break missingId;
      }

      id = R.id.comm_network_error_refresh;
      TextView commNetworkErrorRefresh = (TextView) rootView.findViewById(id);
      if (commNetworkErrorRefresh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found, so a wrong
      // root type shows up as ClassCastException instead of the missing-view message.
      return new CommNetworkErrorViewBinding((RelativeLayout) rootView, commNetworkErrorDesc,
          commNetworkErrorIcon, commNetworkErrorRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
