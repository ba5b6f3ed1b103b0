/*
 * General exception whose three constructors pass a message, a cause, or both straight to
 * VersionedException.
 */
package unnamed;

/**
 * 通用异常类
 */
public class AppException extends VersionedException {

  public AppException(String message) {
    super(message);
  }

  public AppException(String message, Throwable cause) {
    super(message, cause);
  }

  public AppException(Throwable cause) {
    super(cause);
  }
}
