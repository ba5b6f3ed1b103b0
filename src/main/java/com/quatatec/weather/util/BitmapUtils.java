/*
 * Synchronous bitmap fetch through Glide that returns null instead of throwing.
 */
package com.quatatec.weather.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

public class BitmapUtils {

    /**
     * 取图片（先查 Glide 缓存，没有时下载）。会阻塞，在工作线程调用；失败时为 null
     */
    public static Bitmap getCacheBitmap(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            // The application context keeps the load independent of any activity's lifecycle.
            // get() blocks until the bitmap is ready, and any failure, including interruption,
            // ends in null.
            return Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
