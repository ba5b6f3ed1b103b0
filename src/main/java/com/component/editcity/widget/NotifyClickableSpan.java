/*
 * A clickable text span that, when tapped, opens this app's notification settings screen. It draws
 * its text in a fixed link color with no underline.
 */
package com.component.editcity.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/** The "click here" part of the missing-permission hint: opens the app's notification settings. */
public class NotifyClickableSpan extends ClickableSpan {
    private final Context mContext;

    public NotifyClickableSpan(Context context) {
        this.mContext = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent();
        // From API 26 there is a per-app notification settings screen. Older versions fall back to
        // the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        }
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no settings screen matches the intent, the exception is caught, so the tap does
        // nothing instead of crashing.
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#16ACFF"));
        ds.setUnderlineText(false);
    }
}
