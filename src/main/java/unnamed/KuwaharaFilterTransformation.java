/*
 * Glide transformation that runs the GPUImage Kuwahara filter with a fixed radius, defaulting to
 * 25. Equality, the hash and the disk cache key all depend on that radius, so results are cached
 * per radius.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation;

public class KuwaharaFilterTransformation extends GPUFilterTransformation {

    public static final int ID_VERSION = 1;
    public static final String ID = "jp.wasabeef.glide.transformations.gpu.KuwaharaFilterTransformation." + ID_VERSION;

    public int radius;

    public KuwaharaFilterTransformation() {
        this(25);
    }

    public KuwaharaFilterTransformation(int radius) {
        super(new GPUImageKuwaharaFilter());
        // The filter receives the radius only here.
        this.radius = radius;
        ((GPUImageKuwaharaFilter) getFilter()).setRadius(this.radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KuwaharaFilterTransformation
                && ((KuwaharaFilterTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Radius 25 gives -1859800423 + 250 = -1859800173.
        return -1859800423 + radius * 10;
    }

    @Override
    public String toString() {
        return "KuwaharaFilterTransformation(radius=" + radius + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // ID already ends in the version 1, so radius 25 is appended to give a key ending in
        // ".125".
        messageDigest.update((ID + radius).getBytes(Key.CHARSET));
    }
}
