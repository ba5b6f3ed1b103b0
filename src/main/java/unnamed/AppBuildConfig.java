/*
 * Compile-time build flags: a release build with debugging off and a fixed application id.
 */
package unnamed;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.comm.xntools";
  public static final String BUILD_TYPE = "release";
}
