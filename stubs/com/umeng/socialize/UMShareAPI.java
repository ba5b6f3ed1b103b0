// Stand-in for Umeng share (com.umeng.socialize, not served by Maven Central): a share/sign-in service,
// not rebuilt. No share or sign-in is started through it, so a result handed back has nothing to finish.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI sInstance;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
