package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Widget backgrounds: an image made see-through, and blurred.
 */
public class BitmapUtils3 {

    /**
     * The image of the resource drawn at the given opacity, 0 (clear) to 100 (solid).
     */
    public static Bitmap loadWithAlpha(Context context, int resId, int alphaLevels) {
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId);
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        int level = Math.max(0, Math.min(100, alphaLevels));
        paint.setAlpha(level * 255 / 100);
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    /**
     * A blurred copy: the image shrunk by the radius and stretched back with filtering.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, int radius) {
        if (bitmap == null || radius <= 1) {
            return bitmap;
        }
        int width = Math.max(1, bitmap.getWidth() / radius);
        int height = Math.max(1, bitmap.getHeight() / radius);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
