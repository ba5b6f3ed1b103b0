// Stand-in for JPush (cn.jpush.android; its Android SDK is not served by Maven Central, and the served
// io.github.jpush:jiguang-sdk is JPush's server-side API client): a push service, not rebuilt. The
// alias and tags the app sets are kept in preferences; nothing is sent to a server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    /** A tag is 1..40 letters, digits or _!@#$&*+=.| characters. */
    private static final Pattern VALID_TAG = Pattern.compile("[\\p{L}\\p{N}_!@#$&*+=.|]{1,40}");

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }

    public static Set<String> filterValidTags(Set<String> tags) {
        Set<String> valid = new LinkedHashSet<>();
        if (tags != null) {
            for (String tag : tags) {
                if (tag != null && VALID_TAG.matcher(tag).matches()) {
                    valid.add(tag);
                }
            }
        }
        return valid;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", new LinkedHashSet<>(tags)).apply();
    }

    /** Reports a notification tap to the push statistics; here it is only logged. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i("JPushInterface", "notification opened: " + msgId + " via " + whichPushSDK);
    }
}
