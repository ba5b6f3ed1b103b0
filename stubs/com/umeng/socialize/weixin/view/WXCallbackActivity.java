// Stand-in for Umeng share (com.umeng.socialize, not served by Maven Central): a share/sign-in service,
// not rebuilt: the screen WeChat returns to, which closes at once as there is no WeChat answer to handle.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
