package unnamed;

public class AppUtil {

    /**
     * The app's own directory name: its package name ("" before the app has started).
     */
    public static String getDirName() {
        return AppInfoUtil.getPackageName();
    }
}
