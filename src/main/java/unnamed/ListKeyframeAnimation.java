package unnamed;

import java.util.List;

/**
 * Base for keyframe animations whose keyframe type and output type are the same, passing the
 * keyframes to BaseKeyframeAnimation.
 */
public abstract class ListKeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public ListKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
