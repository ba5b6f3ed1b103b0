/*
 * View binding for the weather_anim_view layout. It holds the root FrameLayout and nine required
 * child views as final fields: a static background image plus two matching layers, top and bottom.
 * Each layer is a container with a background image, a gyroscope Lottie view and a plain Lottie
 * view. Both inflate methods inflate without attaching, attach by hand if asked, and then go
 * through bind. bind looks up every view by id and throws if any one is missing, so a returned
 * binding never has a null view.
 */
package com.quatatec.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galnenix.weather.R;
import com.quatatec.anim.view.GyroscopeLottieView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class WeatherAnimViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final GyroscopeLottieView topGyroView;

  @NonNull
  public final LottieAnimationView topLottieView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView bottomBgImage;

  @NonNull
  public final GyroscopeLottieView bottomGyroView;

  @NonNull
  public final LottieAnimationView bottomLottieView;

  private WeatherAnimViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImage, @NonNull FrameLayout topContainer, @NonNull ImageView topBgImage, @NonNull GyroscopeLottieView topGyroView, @NonNull LottieAnimationView topLottieView, @NonNull FrameLayout bottomContainer, @NonNull ImageView bottomBgImage, @NonNull GyroscopeLottieView bottomGyroView, @NonNull LottieAnimationView bottomLottieView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.topContainer = topContainer;
    this.topBgImage = topBgImage;
    this.topGyroView = topGyroView;
    this.topLottieView = topLottieView;
    this.bottomContainer = bottomContainer;
    this.bottomBgImage = bottomBgImage;
    this.bottomGyroView = bottomGyroView;
    this.bottomLottieView = bottomLottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. When
    // attachToParent is true, parent must not be null, or addView below throws.
    View root = inflater.inflate(R.layout.weather_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAnimViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before the search. A break therefore leaves id
    // naming the first view that is missing, which the error message below reports.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_bg_image;
      ImageView topBgImage = rootView.findViewById(id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.top_gyro_view;
      GyroscopeLottieView topGyroView = rootView.findViewById(id);
      if (topGyroView == null) {
        break missingId;
      }

      id = R.id.top_lottie_view;
      LottieAnimationView topLottieView = rootView.findViewById(id);
      if (topLottieView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bg_image;
      ImageView bottomBgImage = rootView.findViewById(id);
      if (bottomBgImage == null) {
        break missingId;
      }

      id = R.id.bottom_gyro_view;
      GyroscopeLottieView bottomGyroView = rootView.findViewById(id);
      if (bottomGyroView == null) {
        break missingId;
      }

      id = R.id.bottom_lottie_view;
      LottieAnimationView bottomLottieView = rootView.findViewById(id);
      if (bottomLottieView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new WeatherAnimViewBinding((FrameLayout) rootView, bgImage, topContainer, topBgImage, topGyroView, topLottieView, bottomContainer, bottomBgImage, bottomGyroView, bottomLottieView);
    }
    // Reached only through a break. For example, a layout without top_gyro_view ends here, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
