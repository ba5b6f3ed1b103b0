/*
 * Blurs bitmaps, or snapshots of views, with RenderScript's intrinsic Gaussian blur. init must run
 * once before getInstance or any blur, because it creates both the shared instance and the static
 * RenderScript context that blur uses. Later calls to init are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class BlurKit {

    public static final float DEFAULT_SCALE = 1.0f;

    public static BlurKit instance;
    public static RenderScript renderScript;

    public static BlurKit getInstance() {

        if (instance == null) {
            throw new RuntimeException("BlurKit not initialized!");
        }

        return instance;
    }

    //初始化
    public static void init(Context context) {

        if (instance != null) {
            return;
        }

        instance = new BlurKit();
        // The application context is used so the RenderScript context does not hold on to an
        // Activity.
        renderScript = RenderScript.create(context.getApplicationContext());
    }

    //Draw the view into a bitmap.
    private Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    //Draw the view into a bitmap with a scaling.
    private Bitmap captureViewScaled(View view, float scale) {
        // The bitmap and the drawing are scaled together; for example, a 400x200 view at scale
        // 0.25 gives a 100x50 bitmap. A view that has not been laid out has zero size, and
        // Bitmap.createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap((int)(view.getWidth() * scale), (int)(view.getHeight() * scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        canvas.setMatrix(matrix);
        view.draw(canvas);
        return bitmap;
    }

    public Bitmap blur(Bitmap bitmap, int radius) {

        // The result is copied back into the input bitmap, so the caller's bitmap is overwritten
        // and then returned.
        Allocation overlayAlloc = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation outputAlloc = Allocation.createTyped(renderScript, overlayAlloc.getType());

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(
                renderScript,
                Element.U8_4(renderScript));

        blur.setInput(overlayAlloc);
        // RenderScript accepts only radii above 0 and up to 25.
        blur.setRadius(radius);
        blur.forEach(outputAlloc);
        outputAlloc.copyTo(bitmap);
        // The allocations and the script are destroyed at the end of each call, so every blur
        // creates its own.
        overlayAlloc.destroy();
        outputAlloc.destroy();
        blur.destroy();
        return bitmap;
    }

    public Bitmap blurView(View view, int radius) {
        Bitmap image = captureView(view);
        return blur(image, radius);
    }

    public Bitmap blurViewScaled(View view, int radius, float scale) {
        Bitmap image = captureViewScaled(view, scale);
        return blur(image, radius);
    }
}
