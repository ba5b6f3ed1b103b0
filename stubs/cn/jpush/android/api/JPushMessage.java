// Stand-in for JPush (cn.jpush.android): the result of an alias or tag operation, as the SDK hands
// it to the app's JPushMessageReceiver.
package cn.jpush.android.api;

public class JPushMessage {
    private final int errorCode;
    private final String alias;

    public JPushMessage(int errorCode, String alias) {
        this.errorCode = errorCode;
        this.alias = alias;
    }

    /** 0 when the operation succeeded. */
    public int getErrorCode() {
        return errorCode;
    }

    /** The alias set; null for a deletion and for tag operations. */
    public String getAlias() {
        return alias;
    }
}
