/*
 * Each builder adds translations to one AnimationSet whose children share its interpolator, then
 * sets the duration on that same set when building.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/** Builds the show and dismiss animations of a popup from slides. */
public class AnimationBuilders {
    public static final long SHOW_DURATION = 300;
    public static final long DISMISS_DURATION = 250;

    public static AnimationBuilder createAnimationBuilder() {
        return new AnimationBuilder();
    }

    public static class AnimationBuilder {
        private final AnimationSet mSet = new AnimationSet(true);

        public AnimationBuilder withDirectionTranslation(DirectionTranslation translation) {
            // delta gives an x, y pair read as fractions of the view's own size, e.g. 1 on y
            // shifts by one view height.
            float[] from = DirectionTranslation.delta(translation.from);
            float[] to = DirectionTranslation.delta(translation.to);
            mSet.addAnimation(new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, from[0], Animation.RELATIVE_TO_SELF, to[0],
                    Animation.RELATIVE_TO_SELF, from[1], Animation.RELATIVE_TO_SELF, to[1]));
            return this;
        }

        public AnimationBuilder withOffsetTranslation(OffsetTranslation translation) {
            // Offsets are absolute pixels on y only; x stays at 0.
            mSet.addAnimation(new TranslateAnimation(0, 0, translation.fromOffset, translation.toOffset));
            return this;
        }

        public Animation buildShowAnimation() {
            mSet.setDuration(SHOW_DURATION);
            return mSet;
        }

        public Animation buildDismissAnimation() {
            mSet.setDuration(DISMISS_DURATION);
            // Holds the end position after the animation ends rather than snapping back; both
            // build methods return this one set.
            mSet.setFillAfter(true);
            return mSet;
        }
    }
}
