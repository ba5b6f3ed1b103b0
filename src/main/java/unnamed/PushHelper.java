package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.comm.push.JPushReceiver;

/**
 * Push plumbing of the screens. An instance reads the push a launch intent carries ("type" and
 * "pushData", put there when a notification is tapped) so the splash can hand it to the main
 * screen. The static calls keep the push registration current: the tags (and, once, the removal of
 * the old alias) are synced on the main screen and retried after failed commands.
 */
public class PushHelper {
    /**
     * Command type of the result of deleting the alias.
     */
    public static final int ACTION_DELETE_ALIAS = JPushReceiver.TYPE_DELETE_ALIAS;

    public String type = "";
    public String pushData = "";

    public void parseIntent(Activity activity, Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        type = extras.getString("type", "");
        pushData = extras.getString("pushData", "");
    }

    public String getType() {
        return type;
    }

    public String getPushData() {
        return pushData;
    }

    public static void init(Context context) {
        PushTagUtils.syncTags();
    }

    public static void retryDeleteAlias(Context context) {
        PushTagUtils.deleteAlias(context);
    }

    public static void retrySetTags() {
        PushTagUtils.syncTags();
    }
}
