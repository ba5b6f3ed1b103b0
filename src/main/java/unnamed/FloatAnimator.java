package unnamed;

import java.util.List;

/**
 * Keyframe values of type Float whose animator is a FloatKeyframeAnimation over the stored
 * keyframes. The no-argument constructor passes 0f to the base class.
 */
public class FloatAnimator extends KeyframeValues<Float, Float> {
    public FloatAnimator() {
        super(0f);
    }

    public FloatAnimator(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override public BaseKeyframeAnimation<Float, Float> createAnimator() {
        return new FloatKeyframeAnimation(keyframes);
    }

}
