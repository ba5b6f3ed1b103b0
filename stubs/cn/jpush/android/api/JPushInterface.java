// Stand-in for JPush (cn.jpush.android; its Android SDK is not served by Maven Central, and the served
// io.github.jpush:jiguang-sdk is JPush's server-side API client): a push service, not rebuilt. The
// alias and tags the app sets are kept in preferences; nothing is sent to a server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * What the SDK delivers reaches the app as broadcasts to its JPushMessageReceiver, in the category
 * of its package: a pass-through message (ACTION_MESSAGE_RECEIVED), a notification that arrived or
 * was tapped (ACTION_NOTIFICATION_RECEIVED, ACTION_NOTIFICATION_OPENED), with the EXTRA_ values;
 * a run delivers a push by sending one. Alias and tag operations answer later the same way
 * (ACTION_RECEIVE_MESSAGE).
 */
public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String OPERATION_ALIAS = "alias";
    public static final String OPERATION_TAGS = "tags";
    private static final String PREFS = "jpush_stand_in";
    /** A tag is 1..40 letters, digits or _!@#$&*+=.| characters. */
    private static final Pattern VALID_TAG = Pattern.compile("[\\p{L}\\p{N}_!@#$&*+=.|]{1,40}");

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        answer(context, OPERATION_ALIAS, prefs(context).edit().putString("alias", alias).commit(), alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        answer(context, OPERATION_ALIAS, prefs(context).edit().remove("alias").commit(), null);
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
        answer(context, OPERATION_TAGS, prefs(context).edit().putStringSet("tags", new LinkedHashSet<>(tags)).commit(), null);
    }

    /** The operation's result, to the app's receiver: error code 0 once it is stored. */
    private static void answer(Context context, String operation, boolean stored, String alias) {
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .addCategory(context.getPackageName())
                .putExtra(EXTRA_OPERATION, operation)
                .putExtra(EXTRA_ERROR_CODE, stored ? 0 : 1)
                .putExtra(EXTRA_ALIAS, alias));
    }

    /** Reports a notification tap to the push statistics; here it is only logged. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i("JPushInterface", "notification opened: " + msgId + " via " + whichPushSDK);
    }
}
