/*
 * Draws a bitmap stretched to fill the set bounds, with rounded corners when the radius is above
 * zero. The rounded path builds a BitmapShader from the bitmap on the first draw and reuses it.
 * setBounds, or a change of radius, discards the shader so the next draw builds it again for the
 * new geometry.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;

public class RoundedCornerTransformation implements BitmapTransform {
    public final RectF bounds = new RectF();
    public float radius;
    public Shader shader;

    public RoundedCornerTransformation(@FloatRange(from = 0) float radius) {
        setRadius(radius);
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        shader = null;
    }

    @Override
    public void transform(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (radius == 0.0f) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
        } else {
            if (shader == null) {
                shader = new BitmapShader(bitmap,Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                Matrix matrix = new Matrix();
                matrix.setTranslate(bounds.left, bounds.top);
                // For example, a 100x50 bitmap in 200x200 bounds at (10,20) is scaled by 2 across
                // and 4 down, then moved to (10,20).
                matrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
                shader.setLocalMatrix(matrix);
            }
            // The shader stays set on the caller's Paint after drawing.
            paint.setShader(shader);
            canvas.drawRoundRect(bounds, radius, radius, paint);
        }
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    public void setRadius(@FloatRange(from = 0) float radius) {
        // A negative radius becomes 0; an unchanged value returns early and keeps the cached
        // shader.
        if ((radius = Math.max(0.0f, radius)) == this.radius) {
            return;
        }
        this.radius = radius;
        this.shader = null;
    }
}
