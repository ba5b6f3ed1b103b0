package unnamed;

/**
 * How many pictures the picture picker lets the user choose.
 */
public class PhotoConfig {
    public static int maxCount = 9;

    public static void setMaxCount(int count) {
        maxCount = count;
    }

    public static int getMaxCount() {
        return maxCount;
    }
}
