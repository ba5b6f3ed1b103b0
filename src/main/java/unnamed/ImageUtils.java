package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Pictures of views for the share images (ScreenshotHelper).
 */
public class ImageUtils {

    /**
     * The view drawn at its laid-out size; null when it has no size.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The bitmap with its corners rounded by radius pixels; radius 0 gives it back as it is.
     */
    public static Bitmap getRoundedBitmap(Bitmap bitmap, int radius) {
        if (bitmap == null || radius <= 0) {
            return bitmap;
        }
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ScreenshotHelper.drawRoundedBitmap(new Canvas(rounded), radius, bitmap);
        return rounded;
    }

    /**
     * The laid-out view drawn with rounded corners.
     */
    public static Bitmap renderViewBitmap(View view, int radius) {
        return getRoundedBitmap(getViewBitmap(view), radius);
    }

    /**
     * A layout laid out again at its width (so the children added since are in it), then drawn
     * with rounded corners.
     */
    public static Bitmap getLayoutBitmap(View view, int radius) {
        ScreenshotHelper.measureViewToWidth(view, view.getWidth());
        return renderViewBitmap(view, radius);
    }
}
