/*
 * Static shortcut that returns the default SharedPrefs instance.
 */
package unnamed;

public class SharedPrefsAccess {

    public static SharedPrefs getSharedPrefs() {
        return SharedPrefs.getDefault();
    }

}
