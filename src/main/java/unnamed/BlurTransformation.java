/*
 * Glide bitmap transformation that shrinks an image by the sampling factor and then blurs it with
 * FastBlur. equals, hashCode and updateDiskCacheKey are all built from radius and sampling only,
 * so Glide caches and reuses results per pair of values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;

//用于glide图片模糊，调用transform()方法
public class BlurTransformation extends BitmapTransformation {

    public static final int VERSION = 1;
    public static final String ID =
            "jp.wasabeef.glide.transformations.BlurTransformation." + VERSION;
    /**
     * These bytes form part of the disk cache key, so changing ID or VERSION invalidates cached
     * blurred images.
     */
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    /**
     * These defaults are mutable statics; changing them affects every instance later built with
     * the one- or two-argument constructors.
     */
    public static int DEFAULT_RADIUS = 25;
    public static int DEFAULT_SAMPLING = 1;

    public Context context;

    public int radius;
    public int sampling;

    public BlurTransformation(Context context) {
        this(context, DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius) {
        this(context, radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
        this.context = context;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        int sourceWidth = toTransform.getWidth();
        int sourceHeight = toTransform.getHeight();
        // Integer division: a 1001x600 source with sampling 4 gives 250x150. A sampling of 0
        // throws ArithmeticException, and outWidth and outHeight play no part in the size.
        int scaledWidth = sourceWidth / sampling;
        int scaledHeight = sourceHeight / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas down by the same factor fits the whole source into the smaller pooled
        // bitmap, and FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // The blur runs on the small bitmap, so a given radius spreads wider once the image is
        // scaled back up for display.
        return FastBlur.blur(bitmap, radius, true);
    }

    @Override public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    /**
     * Instances with the same radius and sampling are equal and share one hash and disk key.
     * Glide therefore treats any two such instances as the same transformation when caching.
     */
    @Override public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override public int hashCode() {
        // Mixes a fixed seed with radius and then with sampling, so equal objects under equals
        // always get equal hashes.
        return 31 * (31 * 737513610 + radius) + sampling;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // With the defaults this adds the bytes of "radius=25,sampling=1" after ID_BYTES.
        messageDigest.update(("radius=" + radius + ",sampling=" + sampling).getBytes(Key.CHARSET));
    }
}
