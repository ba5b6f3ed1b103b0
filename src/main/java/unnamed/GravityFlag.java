package unnamed;

import android.view.Gravity;

public enum GravityFlag {
    // on purpose we are using flags from Gravity class so we don't have to
    // translate them in the code
    IDLE(0),
    LEFT(Gravity.LEFT),
    TOP(Gravity.TOP),
    RIGHT(Gravity.RIGHT),
    BOTTOM(Gravity.BOTTOM),
    CENTER(Gravity.CENTER),
    CENTER_HORIZONTAL(Gravity.CENTER_HORIZONTAL),
    CENTER_VERTICAL(Gravity.CENTER_VERTICAL);

    public final int flag;

    GravityFlag(int flag) {
        this.flag = flag;
    }

    public static boolean matchesGravity(final GravityFlag toMatch,
                                         final int flagSet) {
        // 7 and 112 are Gravity's horizontal and vertical masks. For LEFT|TOP (51): 51&7=3 matches
        // LEFT and 51&112=48 matches TOP. IDLE matches any set that lacks one axis.
        return (flagSet & 7) == toMatch.flag
                || (flagSet & 112) == toMatch.flag
                || (flagSet & (7 | 112)) == toMatch.flag;
    }
}
