package unnamed;

import android.content.Context;

/**
 * The application Context for code that has none at hand; it is the one AppManager2 holds.
 */
public class AppContextHolder {
    public static Context getContext() {
        return AppManager2.getInstance().getContext();
    }
}
