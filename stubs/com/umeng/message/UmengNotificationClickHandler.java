// Stand-in for Umeng push (com.umeng.message; the served com.umeng.umsdk:push 6.0.1 lacks the
// com.umeng.message.api.UPushRegisterCallback API the code calls and needs native libraries):
// what a tap on a push notification does; by default it opens the app's launcher screen.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void launchApp(Context context, UMessage msg) {
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
