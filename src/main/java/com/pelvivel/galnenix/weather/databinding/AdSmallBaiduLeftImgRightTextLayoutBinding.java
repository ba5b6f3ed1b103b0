/*
 * Holds typed references to the views of the ad_small_baidu_left_img_right_text_layout resource,
 * so callers can reach its children without doing their own lookups. Both inflate overloads build
 * the view tree and pass its root to bind. Callers that already have an inflated view can call
 * bind directly. bind resolves the children by ID, checks each one, and either builds an instance
 * or throws naming the ID it could not find. All fields are final and set once in the constructor,
 * so an instance stays tied to the single tree it was bound to.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class AdSmallBaiduLeftImgRightTextLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView commAdLogo;

  @NonNull
  public final ImageView commBaiduLogo;

  @NonNull
  public final RelativeLayout flNativeAdContainer;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llNativeAdLayout;

  /**
   * rlAdItemRoot is the same object as rootView, because bind assigns the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout rlAdItemRoot;

  @NonNull
  public final TextView tvAdBrowseCount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public AdSmallBaiduLeftImgRightTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commAdLogo, @NonNull ImageView commBaiduLogo,
      @NonNull RelativeLayout flNativeAdContainer, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivImg, @NonNull LinearLayout llNativeAdLayout,
      @NonNull RelativeLayout rlAdItemRoot, @NonNull TextView tvAdBrowseCount,
      @NonNull TextView tvDownload, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commAdLogo = commAdLogo;
    this.commBaiduLogo = commBaiduLogo;
    this.flNativeAdContainer = flNativeAdContainer;
    this.ivAdClose = ivAdClose;
    this.ivImg = ivImg;
    this.llNativeAdLayout = llNativeAdLayout;
    this.rlAdItemRoot = rlAdItemRoot;
    this.tvAdBrowseCount = tvAdBrowseCount;
    this.tvDownload = tvDownload;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSmallBaiduLeftImgRightTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and false, the root gets no layout params from a parent and stays detached,
    // so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   *
   */
  @NonNull
  public static AdSmallBaiduLeftImgRightTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done separately below so that bind receives the inflated root; LayoutInflater would
    // return the parent instead if asked to attach.
    View root = inflater.inflate(R.layout.ad_small_baidu_left_img_right_text_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSmallBaiduLeftImgRightTextLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a check fails and leaves the block, id still holds the
    // ID that was not found.
    int id;
    // The labeled block lets each failed check jump straight to the error path, and only a
    // complete set of views reaches the return. The checks run in this order, so when several
    // views are missing only the first one is reported.
    missingId: {
      id = R.id.comm_ad_logo;
      ImageView commAdLogo = rootView.findViewById(id);
      if (commAdLogo == null) {
        break missingId;
      }

      id = R.id.comm_baidu_logo;
      ImageView commBaiduLogo = rootView.findViewById(id);
      if (commBaiduLogo == null) {
        break missingId;
      }

      id = R.id.fl_native_ad_container;
      RelativeLayout flNativeAdContainer = rootView.findViewById(id);
      if (flNativeAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = rootView.findViewById(id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_native_ad_layout;
      LinearLayout llNativeAdLayout = rootView.findViewById(id);
      if (llNativeAdLayout == null) {
        break missingId;
      }

      // The root stands in for rlAdItemRoot without a lookup or null check, so a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout rlAdItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_ad_browse_count;
      TextView tvAdBrowseCount = rootView.findViewById(id);
      if (tvAdBrowseCount == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdSmallBaiduLeftImgRightTextLayoutBinding((RelativeLayout) rootView, commAdLogo,
          commBaiduLogo, flNativeAdContainer, ivAdClose, ivImg, llNativeAdLayout, rlAdItemRoot,
          tvAdBrowseCount, tvDownload, tvSubTitle, tvTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its full
    // resource name; for example, a missing tv_title produces a message ending in the name of the
    // tv_title ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
