package unnamed;

/**
 * A slide between two sides of the popup's own frame: from and to are edges (LEFT, TOP, RIGHT,
 * BOTTOM) or the resting place (CENTER or IDLE).
 */
public class DirectionTranslation {
    public GravityFlag from = GravityFlag.IDLE;
    public GravityFlag to = GravityFlag.IDLE;

    public DirectionTranslation fromDirection(GravityFlag from) {
        this.from = from;
        return this;
    }

    public DirectionTranslation toDirection(GravityFlag to) {
        this.to = to;
        return this;
    }

    /** The x and y shift of a side, in parts of the view's own size. */
    static float[] delta(GravityFlag flag) {
        switch (flag) {
            case LEFT:
                return new float[]{-1f, 0f};
            case RIGHT:
                return new float[]{1f, 0f};
            case TOP:
                return new float[]{0f, -1f};
            case BOTTOM:
                return new float[]{0f, 1f};
            default:
                return new float[]{0f, 0f};
        }
    }
}
