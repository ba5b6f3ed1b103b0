// Stand-in for JPush (cn.jpush.android): a notification as the SDK hands it to the app's
// JPushMessageReceiver when it arrives and when it is tapped.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's extra key-value pairs, as a JSON object. */
    public String notificationExtras;
}
