/*
 * Draws the live wallpaper from two drawable resource ids that WallpaperServiceImpl saved in
 * SharedPrefs. Each engine paints once whenever its surface changes: black first, then the
 * background stretched over the screen, then the foreground centred at its own size.
 */
package com.common.wallpaper.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import unnamed.SharedPrefs;

/**
 * The live wallpaper: the background picture over the whole screen, the foreground picture centred
 * on it (the pictures WallpaperServiceImpl was given).
 */
public class LiveWallpaperService extends android.service.wallpaper.WallpaperService {

    @Override
    public Engine onCreateEngine() {
        // Each wallpaper instance, including a preview, gets its own engine.
        return new PictureEngine();
    }

    public class PictureEngine extends Engine {

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // lockCanvas returns null when the surface cannot be drawn on, and then this change is
            // skipped.
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            // The finally block posts the canvas even if drawing throws, so the surface is not
            // left locked. Drawing happens only here, so pictures saved later appear after the
            // next surface change.
            try {
                draw(canvas, width, height);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }

        public void draw(Canvas canvas, int width, int height) {
            // The black fill shows wherever no background picture is set.
            canvas.drawColor(Color.BLACK);
            Bitmap background = picture(WallpaperServiceImpl.KEY_BACKGROUND);
            if (background != null) {
                // The destination rectangle stretches the picture to the surface without keeping
                // its aspect ratio.
                canvas.drawBitmap(background, null, new Rect(0, 0, width, height), null);
            }
            Bitmap foreground = picture(WallpaperServiceImpl.KEY_FOREGROUND);
            if (foreground != null) {
                // The foreground is drawn at its pixel size. For example, a 400x400 picture on a
                // 1080x1920 surface lands at (340, 760); a picture larger than the surface gets
                // negative offsets and is cropped on both sides.
                canvas.drawBitmap(foreground, (width - foreground.getWidth()) / 2f, (height - foreground.getHeight()) / 2f, null);
            }
        }

        private Bitmap picture(String key) {
            // A stored 0 means no picture; any other value is decoded as a resource again on every
            // draw.
            int res = SharedPrefs.getInstance().getInt(key, 0);
            return res == 0 ? null : BitmapFactory.decodeResource(getResources(), res);
        }
    }
}
