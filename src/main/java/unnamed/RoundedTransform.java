package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A Glide transformation rounding the chosen corners of a picture by radius pixels. */
public class RoundedTransform extends BitmapTransformation {
    private static final String ID = "unnamed.RoundedTransform";
    private final float radius;
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomLeft = true;
    private boolean bottomRight = true;

    public RoundedTransform(Context context, float radius) {
        this.radius = radius;
    }

    /** Which corners are rounded; the others stay square. */
    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if (!topLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!topRight) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!bottomLeft) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!bottomRight) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        String key = ID + radius + topLeft + topRight + bottomLeft + bottomRight;
        messageDigest.update(key.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedTransform)) {
            return false;
        }
        RoundedTransform other = (RoundedTransform) o;
        return other.radius == radius && other.topLeft == topLeft && other.topRight == topRight
                && other.bottomLeft == bottomLeft && other.bottomRight == bottomRight;
    }

    @Override
    public int hashCode() {
        return (ID + radius + topLeft + topRight + bottomLeft + bottomRight).hashCode();
    }
}
