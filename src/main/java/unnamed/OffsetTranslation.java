package unnamed;

/** A vertical slide between two offsets, in pixels from the resting place. */
public class OffsetTranslation {
    public float fromOffset;
    public float toOffset;

    public OffsetTranslation fromOffset(float fromOffset) {
        this.fromOffset = fromOffset;
        return this;
    }

    public OffsetTranslation toOffset(float toOffset) {
        this.toOffset = toOffset;
        return this;
    }
}
