/*
 * Caches the signing helper's auth key in a process-wide instance; the key is fetched on first
 * request and fetched again whenever the cached value is still empty or null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.utils.SignUtil;

public class AuthKeyProvider {
    public static AuthKeyProvider INSTANCE = new AuthKeyProvider();

    public static AuthKeyProvider getInstance() {
        return INSTANCE;
    }

    public String authKey = "";
    public final SignUtil signUtil = new SignUtil();

    public String getAuthKey(Context context) {
        if (TextUtils.isEmpty(authKey)) {
            authKey = signUtil.getAuthKey(context);
        }
        return authKey;
    }
}
