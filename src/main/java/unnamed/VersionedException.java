/*
 * Exception whose message always ends with a fixed version suffix.
 */
package unnamed;

/**
 * 消息带有版本标记的异常
 *
 */
public class VersionedException extends Exception {

    public static final String VERSION_SUFFIX = ". Version: 2.7.1";

    public VersionedException(String message) {
        super(message + VERSION_SUFFIX);
    }

    public VersionedException(String message, Throwable cause) {
        super(message + VERSION_SUFFIX, cause);
    }

    public VersionedException(Throwable cause) {
        // With only a cause given, a fixed placeholder text is used in place of a message,
        // followed by the suffix.
        super("No explanation error" + VERSION_SUFFIX, cause);
    }

}
