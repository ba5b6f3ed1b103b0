package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

/**
 * Plays a Lottie animation from the assets into one view. A cache key, when set, lets the parsed
 * composition be shared by every loader that uses the same key; the lottie path is the assets
 * folder of the animation's images.
 */
public class LottieLoader {
    public LottieAnimationView lottieView;
    public String cacheKey;
    public String lottiePath;

    public LottieLoader(LottieAnimationView lottieView) {
        this.lottieView = lottieView;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setLottiePath(String lottiePath) {
        this.lottiePath = lottiePath;
    }

    /**
     * Loads the asset and plays it in a loop.
     */
    public void loadAnimation(Context context, Animator.AnimatorListener listener, String assetName) {
        loadAnimation(context, listener, assetName, true);
    }

    public void loadAnimation(Context context, Animator.AnimatorListener listener, String assetName, boolean loop) {
        if (lottieView == null || context == null || TextUtils.isEmpty(assetName)) {
            return;
        }
        if (!TextUtils.isEmpty(lottiePath)) {
            lottieView.setImageAssetsFolder(lottiePath);
        }
        lottieView.removeAllAnimatorListeners();
        if (listener != null) {
            lottieView.addAnimatorListener(listener);
        }
        LottieCompositionFactory.fromAsset(context, assetName, cacheKey == null ? assetName : cacheKey)
                .addListener(composition -> {
                    lottieView.setComposition(composition);
                    lottieView.setRepeatCount(loop ? -1 : 0);
                    lottieView.playAnimation();
                });
    }

    /**
     * Plays the asset once.
     */
    public void playAnimation(Context context, Animator.AnimatorListener listener, String assetName) {
        loadAnimation(context, listener, assetName, false);
    }

    public void startAnimation(Context context, Animator.AnimatorListener listener, String assetName) {
        loadAnimation(context, listener, assetName, true);
    }

    public void playFromAssets(Context context, Animator.AnimatorListener listener, String assetName) {
        loadAnimation(context, listener, assetName, true);
    }

    public boolean isAnimating() {
        return lottieView != null && lottieView.isAnimating();
    }

    public void stopAnimation() {
        if (lottieView != null) {
            lottieView.pauseAnimation();
        }
    }

    public void cancelAnimation() {
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
    }
}
