/*
 * Holds a start and end opacity and builds either a view Animation or an Animator from them,
 * passing each to the base class's setupAnimation or setupAnimator. reset restores 0 to 1 and
 * clears customAlpha, while every setter marks customAlpha. That flag decides whether the create
 * methods may swap the two ends. FADE_IN and FADE_OUT are shared presets whose reset overrides set
 * explicit ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.FloatRange;

/**
 * 透明度变化动画配置
 */
public class AlphaAnimationConfig extends BaseAnimationConfig<AlphaAnimationConfig> {

    /**
     * The constructor's reset call dispatches into this override, so the preset ends as 0 to 1
     * with customAlpha true; FADE_OUT likewise ends as 1 to 0.
     */
    public static final AlphaAnimationConfig FADE_IN = new AlphaAnimationConfig(true, true){

        @Override
        public void reset() {
            super.reset();
            setAlphaFrom(0f);
            setAlphaTo(1f);
        }
    };

    public static final AlphaAnimationConfig FADE_OUT = new AlphaAnimationConfig(true, true){

        @Override
        public void reset() {
            super.reset();
            setAlphaFrom(1f);
            setAlphaTo(0f);
        }
    };

    public float alphaFrom;
    public float alphaTo;
    public boolean customAlpha; //是否自定义设置过alpha

    public AlphaAnimationConfig() {
        super(false, false);
        reset();

    }

    public AlphaAnimationConfig(boolean enter, boolean exit) {
        super(enter, exit);
        reset();
    }

    @Override
    public void reset() {
        alphaFrom = 0f;
        alphaTo   = 1f;
        customAlpha = false;
    }

    public AlphaAnimationConfig setAlphaFrom(@FloatRange(from = 0.0, to = 1) float alpha) {
        this.alphaFrom = alpha;
        customAlpha = true;

        return this;
    }

    public AlphaAnimationConfig setAlphaTo(@FloatRange(from = 0.0, to = 1) float alpha) {
        this.alphaTo = alpha;
        customAlpha = true;

        return this;

    }

    /**
     * Clamps a 0 to 255 value and scales it, e.g. 300 becomes 255 and then 1.0, and 128 becomes
     * about 0.502; it sets alphaFrom only, exactly as setAlphaFromRange does.
     */
    public AlphaAnimationConfig setAlphaFromPixel(int alpha) {
        alpha = Math.max(0, Math.min(255, alpha));
        this.alphaFrom = alpha / 255f;
        customAlpha = true;

        return this;
    }

    public AlphaAnimationConfig setAlphaFromRange(int alpha) {
        alpha = Math.max(0, Math.min(255, alpha));
        this.alphaFrom = alpha / 255f;
        customAlpha = true;

        return this;
    }

    @Override
    public Animation createAlphaAnimation(boolean fadeIn) {

        // Ends swap only when fadeIn is true and no setter has run: a fresh config (0, 1) gives 1
        // to 0 for fadeIn and 0 to 1 otherwise, while any custom value always runs alphaFrom to
        // alphaTo.
        AlphaAnimation animation = new AlphaAnimation(fadeIn && !customAlpha ? alphaTo : alphaFrom,
                fadeIn && !customAlpha ? alphaFrom : alphaTo);

        setupAnimation(animation);

        return animation;
    }

    @Override
    public Animator createAnimator(boolean fadeIn) {

        // The animator has a null target, so a caller must set one before it can change any view.
        ObjectAnimator animator = ObjectAnimator.ofFloat(null, View.ALPHA,
                fadeIn && !customAlpha ? alphaTo : alphaFrom,
                fadeIn && !customAlpha ? alphaFrom : alphaTo);

        setupAnimator(animator);

        return animator;
    }

    @Override
    public String toString() {
        return "AlphaConfig{" +
                "alphaFrom=" + alphaFrom +
                ", alphaTo=" + alphaTo +
                '}';
    }


}
