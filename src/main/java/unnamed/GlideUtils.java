/*
 * Wraps Glide image loading into an ImageView, either with an optional options set or with a
 * center-cropped rounded-corner transform, and offers a liveness check for Activity contexts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * Any context that is not an Activity counts as alive; an Activity is alive only while it is
     * neither destroyed nor finishing. None of the load methods here call this, so callers check
     * before loading.
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            Activity act = ((Activity) context);
            return act != null && !act.isDestroyed() && !act.isFinishing();
        }
        return true;

    }

    public static void loadImage(Context context, RequestOptions glideOptions, ImageView
            imageView, String url) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);

        if (glideOptions != null) {
            requestBuilder.apply(glideOptions);
        }
        requestBuilder.into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param img       装载imageview
     * @param url       图片地址
     * @param drawable  默认图片Id
     */
    public static void loadRoundedImage(Context context, ImageView img, String url, int drawable) {
        // CenterCrop runs before RoundedCorners so the corners are cut from the final cropped
        // bitmap. The same drawable serves as the fallback for a null url, the placeholder while
        // loading and the error image.
        RequestOptions glideOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, 12))).
                fallback(drawable).placeholder(drawable).error(drawable);
        Glide.with(context).load(url).apply(glideOptions).into(img);

    }

    /**
     * 加载圆角图片
     *
     * @param img       装载imageview
     * @param url       图片地址
     * @param drawable  默认图片Id
     * @param dpi       圆角大小(dp)
     */
    public static void loadRoundedImageWithRadius(Context context, ImageView img, String url, int drawable, int dpi) {
        // Same as loadRoundedImage, but the corner radius in dp is passed in instead of being
        // fixed at 12.
        RequestOptions glideOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, dpi))).
                fallback(drawable).placeholder(drawable).error(drawable);
        Glide.with(context).load(url).apply(glideOptions).into(img);
    }
}
