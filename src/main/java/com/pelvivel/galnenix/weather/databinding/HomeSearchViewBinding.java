/*
 * Binds the home_search_view layout: a tips row made of a MarqueeTextView and an ImageView, plus a
 * Lottie animation view, under a RelativeLayout root. Both inflate overloads end in bind. bind
 * resolves the children in a fixed order and throws NullPointerException naming the first ID it
 * cannot find. commTipsRootview is not a separate child; it is the root view under a second name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galnenix.weather.R;
import com.comm.widget.marquee.MarqueeTextView;

public final class HomeSearchViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MarqueeTextView commTipsDesc;

  @NonNull
  public final ImageView commTipsIcon;

  @NonNull
  public final RelativeLayout commTipsRootview;

  @NonNull
  public final LottieAnimationView lavLottieView;

  public HomeSearchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView commTipsDesc, @NonNull ImageView commTipsIcon,
      @NonNull RelativeLayout commTipsRootview, @NonNull LottieAnimationView lavLottieView) {
    this.rootView = rootView;
    this.commTipsDesc = commTipsDesc;
    this.commTipsIcon = commTipsIcon;
    this.commTipsRootview = commTipsRootview;
    this.lavLottieView = lavLottieView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters still apply to the root, then
    // adds it to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.comm_tips_desc;
      // Lookups go comm_tips_desc, comm_tips_icon, then lav_lottie_view. If both desc and the
      // Lottie view are absent, only comm_tips_desc is reported.
      MarqueeTextView commTipsDesc = rootView.findViewById(id);
      if (commTipsDesc == null) {
        break missingId;
      }

      id = R.id.comm_tips_icon;
      ImageView commTipsIcon = rootView.findViewById(id);
      if (commTipsIcon == null) {
        break missingId;
      }

      // This cast sits between lookups. When desc and icon are found but the root is not a
      // RelativeLayout, it throws ClassCastException before lav_lottie_view is checked.
      RelativeLayout commTipsRootview = (RelativeLayout) rootView;

      id = R.id.lav_lottie_view;
      LottieAnimationView lavLottieView = rootView.findViewById(id);
      if (lavLottieView == null) {
        break missingId;
      }

      return new HomeSearchViewBinding((RelativeLayout) rootView, commTipsDesc, commTipsIcon,
          commTipsRootview, lavLottieView);
    }
    // id holds whichever of the three child IDs was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
