package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether the news part of each home page (by its flag) is on screen.
 */
public class NewsVisibleManager {
    private static final NewsVisibleManager sInstance = new NewsVisibleManager();
    private final Map<String, Boolean> mVisible = new HashMap<>();

    public static NewsVisibleManager getInstance() {
        return sInstance;
    }

    public void setNewsVisible(boolean visible, String flag) {
        mVisible.put(flag, visible);
    }
}
