/*
 * Drives one LottieAnimationView, and optionally an ImageView, for weather sky animations. start
 * and startRepeat load a composition from an asset file. showSdcardLottieEffects reads JSON and
 * images from storage, installs an image delegate and hands the parsed JSON to starPlay. Each path
 * loads asynchronously and, in its callback, resets progress, plays and shows the view. isRepeat,
 * repeatCount and startFrame are read only on the starPlay path; the other methods are
 * null-guarded wrappers over the view.
 */
package com.quatatec.anim.helper;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.pelvivel.galnenix.weather.main.listener.AnimatorEndListener;
import com.quatatec.anim.background.AnimLogger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONObject;

import unnamed.WeatherIconUtils;

/** Lottie动画 */
public class SkyconLottieHelper {
  /**
   * Every method checks this for null before use; only the constructors assign it here.
   */
  public LottieAnimationView mLottieView = null;
  /**
   * Touched only by setImageViewVis; the two-argument constructor sets it.
   */
  public ImageView imageView = null;
  /**
   * When true, starPlay plays endlessly with repeat count -1 and ignores repeatCount.
   */
  public boolean isRepeat = false;
  /**
   * Number of extra plays after the first, used by starPlay only when isRepeat is false.
   */
  public int repeatCount = 0;
  /**
   * Frame that playback is clamped to start from once it has been passed; read by starPlay's
   * update listener.
   */
  public float startFrame = 0f;
  /**
   * Kept so the listener can be removed again. starPlay, start and startRepeat all remove it
   * before loading.
   */
  private ValueAnimator.AnimatorUpdateListener mFrameUpdateListener = null;

  public SkyconLottieHelper(LottieAnimationView mLottieView) {
    this.mLottieView = mLottieView;
  }

  public SkyconLottieHelper(LottieAnimationView mLottieView, ImageView imageView) {
    this.mLottieView = mLottieView;
    this.imageView = imageView;
  }

  /**
   * Adds a fresh update listener on each call; the listener from an earlier call is removed first.
   */
  private void starPlay(JSONObject jsonObject) {
    // Drops the previous listener so a second load does not leave two listeners clamping the frame
    // range.
    removeFrameUpdateListener();
    mFrameUpdateListener =
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            // Needed because mLottieView is public and could be cleared after the listener was
            // added.
            if (mLottieView == null) {
              return;
            }
            try {
              Object object = animation.getAnimatedValue();
              float progress = 0;
              // A non-Float animated value leaves progress at 0, which maps to the composition's
              // start frame.
              if (object instanceof Float) {
                progress = (float) object;
              }
              LottieComposition composition = mLottieView.getComposition();
              // Maps progress in 0..1 onto absolute frames. Example: start frame 0, 120 duration
              // frames, progress 0.5 gives frame 60.
              float currentFrame = composition.getStartFrame() + progress * composition.getDurationFrames();
              if (composition != null) {
                float maxFrame = composition.getEndFrame();
                // With startFrame 30 and current frame 60, the range becomes 30 to the end frame,
                // so later repeats begin at frame 30. The int casts truncate, so 30.7 becomes 30.
                if (currentFrame > startFrame) {
                  mLottieView.setMinAndMaxFrame((int) startFrame, (int) maxFrame);
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        };
    mLottieView.addAnimatorUpdateListener(mFrameUpdateListener);

    // Lottie builds the composition from the JSON text asynchronously; nothing plays until the
    // callback receives a non-null result.
    LottieComposition.Factory.fromJsonString(
        String.valueOf(jsonObject),
        new OnCompositionLoadedListener() {
          @Override
          public void onCompositionLoaded(@Nullable LottieComposition composition) {
            if (composition == null) {
              return;
            }
            AnimLogger.log("SkyconManager", "开始播放");
            mLottieView.clearAnimation();
            mLottieView.setComposition(composition);
            mLottieView.setProgress(0f);
            // Undoes a minimum frame left by an earlier clamp, so the first pass starts at frame 0
            // again.
            mLottieView.setMinFrame(0);
            // -1 is ValueAnimator.INFINITE. Otherwise repeatCount gives extra plays, so 0 plays
            // once.
            mLottieView.setRepeatCount(isRepeat ? -1 : repeatCount);
            mLottieView.playAnimation();
            mLottieView.setVisibility(View.VISIBLE);
          }
        });
  }

  private void removeFrameUpdateListener() {
    if (mLottieView != null && mFrameUpdateListener != null) {
      mLottieView.removeUpdateListener(mFrameUpdateListener);
      mFrameUpdateListener = null;
    }
  }

  /**
   * Each call adds another listener to the view and none are removed here, so each one registered
   * fires at every animation end.
   */
  public void addAnimatorListener(AnimatorEndListener lottielistenr) {
    if (mLottieView == null) {
      return;
    }
    mLottieView.addAnimatorListener(
        new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {}

          @Override
          public void onAnimationEnd(Animator animation) {
            if (lottielistenr != null) {
              lottielistenr.onAnimationEnd();
            }
          }

          @Override
          public void onAnimationCancel(Animator animation) {}

          @Override
          public void onAnimationRepeat(Animator animation) {}
        });
  }

  /**
   * Hides with INVISIBLE, which keeps the view's layout space; nothing happens if it is not
   * animating.
   */
  public void cancelAnimation() {
    if (isAnimating()) {
      mLottieView.cancelAnimation();
      mLottieView.setVisibility(View.INVISIBLE);
    }
  }

  public void clearAnimation() {
    if (mLottieView != null) {
      mLottieView.clearAnimation();
    }
  }

  public void clearColorFilter() {
    if (mLottieView != null) {
      mLottieView.clearColorFilter();
    }
  }

  public LottieAnimationView getLottie() {
    if (mLottieView != null) {
      return mLottieView;
    }
    return null;
  }

  public boolean isAnimating() {
    return mLottieView != null && mLottieView.isAnimating();
  }

  public void pauseAnimation() {
    if (isAnimating()) {
      mLottieView.pauseAnimation();
    }
  }

  /**
   * Does nothing while already animating, so a running animation is not restarted from its
   * beginning.
   */
  public void playAnimation() {
    if (mLottieView != null && !mLottieView.isAnimating()) {
      mLottieView.playAnimation();
      mLottieView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Moves to the first frame without stopping or starting playback.
   */
  public void resetAnimation() {
    if (mLottieView != null) {
      mLottieView.setProgress(0f);
    }
  }

  /**
   * Continues from the current progress instead of the start, unlike playAnimation.
   */
  public void resumeAnimation() {
    if (mLottieView != null && !mLottieView.isAnimating()) {
      mLottieView.resumeAnimation();
      mLottieView.setVisibility(View.VISIBLE);
    }
  }

  public void setImageAssetsFolder(String assetsFolderPath) {
    if (mLottieView != null) {
      mLottieView.setImageAssetsFolder(assetsFolderPath);
    }
  }

  public void setImageViewVis(int vis) {
    if (imageView != null) {
      imageView.setVisibility(vis);
    }
  }

  public void setLottieVis(int vis) {
    if (mLottieView != null) {
      mLottieView.setVisibility(vis);
    }
  }

  public void setRepeat(boolean isRepeat) {
    this.isRepeat = isRepeat;
  }

  public void setRepeatCount(int repeatCount) {
    this.repeatCount = repeatCount;
  }

  public void setStartFrame(float startFrame) {
    this.startFrame = startFrame;
  }

  /**
   * Replaces the animation with a still icon chosen by skycon type and a night flag, the inverse
   * of isDayIcon. Glide loads the drawable into the Lottie view, which is an ImageView. Failures
   * such as an unknown resource are printed and ignored.
   */
  public void setStaticSkycon(String skyconType, boolean isDayIcon) {
    if (mLottieView != null) {
      try {
        Drawable drawable =
            mLottieView.getContext().getResources().getDrawable(WeatherIconUtils.getIconRes(skyconType, !isDayIcon));
        Glide.with(mLottieView.getContext()).load(drawable).into(mLottieView);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /** 显示“有SD卡资源”的lottie特效 */
  public void showSdcardLottieEffects(String jsonPath, final String imagesDir) {
    if (mLottieView == null) {
      return;
    }
    if (null != mLottieView) {
      // 重置图片delegate
      mLottieView.setImageAssetDelegate(null);
    }
    BufferedReader br = null;
    try {
      // Reads the whole file line by line. Joining without newlines is harmless for JSON, whose
      // strings cannot hold raw line breaks.
      br = new BufferedReader(new FileReader(jsonPath));
      String readline;
      StringBuilder sb = new StringBuilder();
      while ((readline = br.readLine()) != null) {
        sb.append(readline);
      }
      JSONObject jsonObject = new JSONObject(sb.toString());
      // Each image asset is read from imagesDir plus the asset's file name, joined without a
      // separator. For example, imagesDir "a/" and "img_0.png" give "a/img_0.png", so imagesDir
      // must end with a separator.
      mLottieView.setImageAssetDelegate(
          new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
              Bitmap retBitmap = null;
              FileInputStream fis = null;
              try {
                Log.w(
                    "SkyconManager",
                    "imagesDir + asset.getFileName()  = " + imagesDir + asset.getFileName());
                fis = new FileInputStream(imagesDir + asset.getFileName());
                retBitmap = BitmapFactory.decodeStream(fis);
                if (retBitmap == null) {
                  // 图片路径错误或者没有图片时返回占位图
                  retBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                }
              } catch (Exception e) {
                e.printStackTrace();
                // 图片路径错误或者没有图片时返回占位图
                retBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
              } finally {
                // 放到finally确保流能被关闭
                try {
                  if (fis != null) {
                    fis.close();
                  }
                } catch (Exception e) {
                }
              }
              return retBitmap;
            }
          });
      // Reached only after the file was read and parsed. Any read or parse failure is printed,
      // plays nothing and leaves the delegate null from the reset above.
      starPlay(jsonObject);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Closes the reader on success and on every caught failure.
      if (br != null) {
        try {
          br.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Plays an asset-file composition once more under the view's current repeat count, which is not
   * changed here. Removing the frame listener means no startFrame clamp applies.
   */
  public void start(
      final Context context, @Nullable final int[] skyconResIds, final String url) {
    if (mLottieView == null) {
      return;
    }
    removeFrameUpdateListener();
    try {
      LottieComposition.Factory.fromAssetFileName(
          context,
          url,
          new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(@Nullable LottieComposition compositio) {
              // The field is checked again because this callback runs after loading, when the view
              // reference may have changed.
              if (compositio != null && mLottieView != null) {
                try {
                  mLottieView.clearAnimation();
                  mLottieView.setComposition(compositio);
                  mLottieView.setProgress(0f);
                  mLottieView.playAnimation();
                  mLottieView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    } catch (OutOfMemoryError e) {
      e.printStackTrace();
    }
  }

  /**
   * Like start, but sets the repeat count itself: endless when isRepeat is true, one play when
   * false. The parameter shadows the isRepeat field, which stays unchanged.
   */
  public void startRepeat(
      final Context context,
      @Nullable final int[] skyconResIds,
      final String url,
      final boolean isRepeat) {
    if (mLottieView == null) {
      return;
    }
    removeFrameUpdateListener();
    try {
      LottieComposition.Factory.fromAssetFileName(
          context,
          url,
          new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(@Nullable LottieComposition composition) {
              if (composition != null && mLottieView != null) {
                try {
                  mLottieView.clearAnimation();
                  mLottieView.setComposition(composition);
                  mLottieView.setProgress(0f);
                  if (isRepeat) {
                    mLottieView.setRepeatCount(ValueAnimator.INFINITE);
                  } else {
                    mLottieView.setRepeatCount(0);
                  }
                  mLottieView.playAnimation();
                  mLottieView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    } catch (OutOfMemoryError e) {
      e.printStackTrace();
    }
  }
}
