package unnamed;

/**
 * This can be used to configure the logging done from Lottie.
 *
 * Use {@link #setDelegate(LottieLogListener)} to keep track of errors, etc. within your app.
 */
public class Logger2 {
  public static LottieLogListener delegate = new LogcatLogger();

  public static void debug(String message) {
    delegate.debug(message);
  }

  public static void debugWithThrowable(String message, Throwable e) {
    delegate.debug(message, e);
  }

  public static void error(String message, Throwable e) {
    delegate.error(message, e);
  }

  @SuppressWarnings("unused")
  public static void setDelegate(LottieLogListener listener) {
    delegate = listener;
  }

  public static void info(String line) {
    delegate.info(line);
  }

  public static void infoWithThrowable(String line, Throwable e) {
    delegate.info(line, e);
  }
}
