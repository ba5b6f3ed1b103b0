/*
 * Compile-time build constants: a release build with debugging off, its package name, version code
 * and name, and channel.
 */
package unnamed;

public final class AppBuildInfo {
    public static final boolean IS_DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String PACKAGE_NAME = "com.weather.forecast";

    // App启动广告请求前缀
    public static final String PREFIX = "yixin_";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";

    public static final String CHANNEL = "";
}
