/*
 * Binds the center_item_big_pic_banner layout: a FrameLayout root holding one BannerViewPager from
 * the com.zhpan.bannerview library. inflate builds the tree and passes its root to bind, which
 * looks up banner_view and wraps both views. If banner_view is absent, bind throws
 * NullPointerException with that ID's resource name.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;
import com.zhpan.bannerview.BannerViewPager;

public final class CenterItemBigPicBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The view with ID banner_view must be a BannerViewPager; any other type throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final BannerViewPager bannerView;

  public CenterItemBigPicBannerBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterItemBigPicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   *
   */
  @NonNull
  public static CenterItemBigPicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, because attaching is done by hand below so that
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.center_item_big_pic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterItemBigPicBannerBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a missing banner_view is the only case that reaches the error path.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing banner_view is reported even
      // if the root is not a FrameLayout.
      return new CenterItemBigPicBannerBinding((FrameLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
