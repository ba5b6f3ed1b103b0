/*
 * Carries every option for one image load: a Builder collects values through chained setters, and
 * build passes the builder to the constructor, which copies each option into this object's fields
 * or into the url, imageView, placeholder and errorPic fields inherited from ImageConfig.
 * Reassigning a builder field after build does not alter a config already built, so one builder
 * can produce several configs that differ only in what changed between builds. Options never set
 * keep Java defaults of false, 0 or null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;

public class ImageLoadConfig extends ImageConfig {
    /**
     * Null when setDecodeFormat is never called.
     */
    public DecodeFormat decodeFormat;
    public boolean centerCrop;
    public boolean crossFade;
    public boolean skipMemoryCache;
    public boolean diskCache;
    public boolean circle;
    public boolean dontAnimate;
    /**
     * Width and height are set together by the builder's setSize and stay 0 when it is never
     * called.
     */
    public int width;
    public int height;
    public BitmapTransformation transformation;
    public Drawable fallbackDrawable;
    public int loadingRes;
    public int radius;
    /**
     * Holds the exact array given to setImageViews, so changing that array's elements afterwards
     * also changes what this config sees.
     */
    public ImageView[] imageViews;
    /**
     * A value of 0 or below means no bound, because hasMinSize and hasMaxSize test for strictly
     * positive values; for example setMaxSize(0) leaves hasMaxSize false.
     */
    public int minSize;
    public int maxSize;

    public ImageLoadConfig(Builder builder) {
        this.url = Builder.getUrl(builder);
        this.imageView = Builder.getImageView(builder);
        this.placeholder = Builder.getPlaceholder(builder);
        this.fallbackDrawable = Builder.getFallbackDrawable(builder);
        // The error resource is kept in the inherited errorPic field, so the builder's errorRes
        // and this class's field have different names.
        this.errorPic = Builder.getErrorRes(builder);
        this.radius = Builder.getRadius(builder);
        this.loadingRes = Builder.getLoadingRes(builder);
        this.transformation = Builder.getTransformation(builder);
        this.imageViews = Builder.getImageViews(builder);
        this.crossFade = Builder.isCrossFade(builder);
        this.centerCrop = Builder.isCenterCrop(builder);
        this.width = Builder.getWidth(builder);
        this.height = Builder.getHeight(builder);
        this.skipMemoryCache = Builder.isSkipMemoryCache(builder);
        this.diskCache = Builder.isDiskCache(builder);
        // Read directly from the builder fields instead of through a static accessor; both ways
        // give the same value.
        this.decodeFormat = builder.decodeFormat;
        this.dontAnimate = builder.dontAnimate;
        this.circle = Builder.isCircle(builder);
        this.minSize = Builder.getMinSize(builder);
        this.maxSize = Builder.getMaxSize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public DecodeFormat getDecodeFormat() {
        return decodeFormat;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean hasMaxSize() {
        // Strict comparison: 0, the default when setMaxSize is never called, and any negative
        // value both report no maximum; 1 or more reports one.
        return maxSize > 0;
    }

    public int getLoadingRes() {
        return loadingRes;
    }

    public int getRadius() {
        return radius;
    }

    public int getMinSize() {
        return minSize;
    }

    public boolean hasMinSize() {
        // Same rule as hasMaxSize: only a minSize above 0 counts, so a builder that never called
        // setMinSize yields false.
        return minSize > 0;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public Drawable getFallbackDrawable() {
        return fallbackDrawable;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public boolean isDiskCache() {
        return diskCache;
    }

    public boolean isCircle() {
        return circle;
    }

    public boolean isDontAnimate() {
        return dontAnimate;
    }


    /**
     * Mutable and not synchronised; each setter assigns one field and returns this so calls can be
     * chained, and a later call to the same setter overwrites the earlier value.
     */
    public static final class Builder {
        public String url;
        public ImageView imageView;
        public boolean centerCrop;
        public int width;
        public int height;
        public boolean skipMemoryCache;
        public boolean diskCache;
        public boolean circle;
        public int minSize;
        public int maxSize;
        public int placeholder;

        public Drawable fallbackDrawable;
        public DecodeFormat decodeFormat;
        public int errorRes;
        public int radius;
        public int loadingRes;
        public BitmapTransformation transformation;
        public ImageView[] imageViews;
        public boolean crossFade;
        public boolean dontAnimate;

        public Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        public Builder setCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public Builder setSkipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public Builder setDiskCache(boolean diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder setCircle(boolean circle) {
            this.circle = circle;
            return this;
        }

        public Builder setMinSize(int minSize) {
            this.minSize = minSize;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setErrorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        public Builder setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setFallbackDrawable(Drawable fallbackDrawable) {
            this.fallbackDrawable = fallbackDrawable;
            return this;
        }

        /**
         * Sets both dimensions at once; there is no setter for width or height alone, so changing
         * one means passing the other again, for example setSize(200, 100) then setSize(300, 100).
         */
        public Builder setSize(int widthValue, int heightVleu) {
            this.width = widthValue;
            this.height = heightVleu;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setLoadingRes(int loadingRes) {
            this.loadingRes = loadingRes;
            return this;
        }

        public Builder setTransformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * Varargs: calling with several views builds a new array, while passing an existing array
         * stores that same array without a copy; calling with no arguments stores an empty array
         * rather than null.
         */
        public Builder setImageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public Builder setDecodeFormat(DecodeFormat decodeFormat) {
            this.decodeFormat = decodeFormat;
            return this;
        }

        public Builder setDontAnimate(boolean dontAnimate) {
            this.dontAnimate = dontAnimate;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values, so calling build twice
         * gives two separate objects.
         */
        public ImageLoadConfig build() {
            return new ImageLoadConfig(this);
        }

        /**
         * The static getters below take the builder as an argument and return its fields
         * unchanged; the constructor uses them to read the options.
         */
        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static ImageView getImageView(Builder builder) {
            return builder.imageView;
        }

        public static int getLoadingRes(Builder builder) {
            return builder.loadingRes;
        }

        public static BitmapTransformation getTransformation(Builder builder) {
            return builder.transformation;
        }

        public static ImageView[] getImageViews(Builder builder) {
            return builder.imageViews;
        }

        public static boolean isCenterCrop(Builder builder) {
            return builder.centerCrop;
        }

        public static boolean isCrossFade(Builder builder) {
            return builder.crossFade;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static boolean isSkipMemoryCache(Builder builder) {
            return builder.skipMemoryCache;
        }

        public static boolean isDiskCache(Builder builder) {
            return builder.diskCache;
        }

        public static boolean isCircle(Builder builder) {
            return builder.circle;
        }

        public static int getMinSize(Builder builder) {
            return builder.minSize;
        }

        public static int getMaxSize(Builder builder) {
            return builder.maxSize;
        }

        public static int getPlaceholder(Builder builder) {
            return builder.placeholder;
        }

        public static Drawable getFallbackDrawable(Builder builder) {
            return builder.fallbackDrawable;
        }

        public static int getErrorRes(Builder builder) {
            return builder.errorRes;
        }

        public static int getRadius(Builder builder) {
            return builder.radius;
        }
    }
}
