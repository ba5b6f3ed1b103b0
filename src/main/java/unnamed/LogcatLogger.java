/*
 * Routes messages to Logcat under the LOTTIE tag. Warnings are printed once per distinct message
 * text, and debug and error output appears only while LottieConfig.debugEnabled is set.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class LogcatLogger implements LottieLogListener {


	/**
	 * Static, so deduplication spans all instances; a repeated message is dropped along with its
	 * exception.
	 */
	public static final Set<String> loggedMessages = new HashSet<>();

	@Override
	public void warn(String message) {
		warnOnce(message, null);
	}

	@Override
	public void warnOnce(String message, Throwable exception) {
		if (loggedMessages.contains(message)) {
			return;
		}
		Log.w("LOTTIE", message, exception);
		loggedMessages.add(message);
	}

	@Override
	public void debug(String message) {
		debug(message, null);
	}

	@Override
	public void error(String message, Throwable exception) {
		if (LottieConfig.debugEnabled) {
			Log.d("LOTTIE", message, exception);
		}
	}

	@Override
	public void debug(String message, Throwable exception) {
		if (LottieConfig.debugEnabled) {
			Log.d("LOTTIE", message, exception);
		}
	}
}
