// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): reaches the AppComponent from a
// context, shows a message on the top activity, starts an activity from the top one.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof BaseApplication)) {
            throw new IllegalStateException("Application does not extend " + BaseApplication.class.getName());
        }
        return ((BaseApplication) app).getAppComponent();
    }

    public static void snackbarText(String text) {
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top != null) {
            View content = top.findViewById(android.R.id.content);
            if (content != null) {
                Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
