package unnamed;

/**
 * Whether a page-switch animation runs, so home cards do not start their own skycon animation.
 */
public class AnimationStateUtils {
    private static volatile boolean sAnimating;

    public static boolean isAnimating() {
        return sAnimating;
    }
}
