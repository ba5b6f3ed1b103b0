// Stand-in for JPush (cn.jpush.android): a pass-through message as the SDK hands it to the app's
// JPushMessageReceiver.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    /** The message's extra key-value pairs, as a JSON object. */
    public String extra;
}
