/*
 * Static helpers that load URL images with Glide into an ImageView. loadImage is the shared path:
 * it drops the request for a finishing or destroyed Activity or a null view, then hands it to
 * Glide. loadRoundedImage builds crop, corner and placeholder options and goes through loadImage.
 * The two fit methods bypass loadImage and resize the view themselves once the drawable arrives,
 * keeping one side of the view and deriving the other from the image's aspect ratio.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * 广告图片加载工具类
 * 提供通用的图片加载、缩放、圆角处理等功能
 */
public class AdImageLoader {
    
    /**
     * 检查Activity是否有效（非空且未Finish且未销毁）
     */
    public static boolean isActivityAlive(Activity activity) {
        // Finishing covers an Activity that is closing but not yet torn down; destroyed covers one
        // already past onDestroy, where a Glide request may not be started.
        return activity != null 
            && !activity.isFinishing() 
            && !activity.isDestroyed();
    }
    
    /**
     * 加载图片（带回调处理，要求Activity必须存活）
     */
    public static void loadImage(Context context, ImageView imageView, 
                                String imageUrl, RequestOptions options) {
        // 检查Activity状态（必须存活才加载）
        if (context instanceof Activity && !isActivityAlive((Activity) context)) {
            // Only Activity contexts are checked; an application or service context always passes
            // this step.
            return;
        }

        if (imageView == null) {
            return;
        }

        Glide.with(context)
            .load(imageUrl)
            .apply(options)
            .addListener(new RequestListener<Drawable>() {
                // Both callbacks return false, so Glide keeps its normal handling and still puts
                // the image, or the error drawable from options, into the view.
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, 
                                           Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, 
                                              Target<Drawable> target, DataSource dataSource, 
                                              boolean isFirstResource) {
                    return false;
                }
            })
            .into(imageView);
    }
    
    /**
     * 加载图片并自适应宽度按高度缩放
     * 
     * @param context 上下文
     * @param imageUrl 图片URL
     * @param addHeight 未使用
     * @param target 目标ImageView
     */
    public static void loadThumbnailFitWidth(Context context, String imageUrl, int addHeight, ImageView target) {
        // thumbnail(0.1f) asks for a tenth-size copy alongside the full image, so onResourceReady
        // can run for the thumbnail and again for the full image, resizing the view each time.
        Glide.with(context).load(imageUrl).thumbnail(0.1f).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (target == null) {
                    return;
                }
                // 设置填充类型
                ImageView.ScaleType scaleType = target.getScaleType();
                // FIT_XY stretches the drawable to the view's box; the box is given the image's
                // ratio below, so the stretch only absorbs rounding.
                if (scaleType != ImageView.ScaleType.FIT_XY) {
                    target.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();

                // 计算缩放关系
                float parentWidth = target.getWidth() - target.getPaddingLeft() - target.getPaddingRight();
                // Maps the image's intrinsic width onto the content width: a 1080-wide view with
                // no padding and a 720x360 image gives 1.5, so the height becomes 540. An
                // unmeasured view has width 0, which leaves only the vertical padding as height.
                float scale = parentWidth / resource.getIntrinsicWidth();

                // 设置视图缩放
                layoutParams.height = Math.round(resource.getIntrinsicHeight() * scale)
                        + target.getPaddingTop() + target.getPaddingBottom();
                target.setLayoutParams(layoutParams);
                target.setImageDrawable(resource);
            }
        });
    }

    /**
     * 加载图片并自适应填充父控件高度
     *
     * @param context 上下文
     * @param url 图片URL
     * @param target 目标ImageView
     */
    public static void loadImageFitHeight(Context context, @NonNull String url, @NonNull final ImageView target, @NonNull final RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (target == null) {
                    return;
                }
                // 设置填充类型
                ImageView.ScaleType scaleType = target.getScaleType();
                if (scaleType != ImageView.ScaleType.FIT_XY) {
                    target.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();

                // 计算缩放关系
                float parentHeight = target.getHeight() - target.getPaddingTop() - target.getPaddingBottom();
                // Mirror of the width case: a 300-high content area and a 400x200 image give scale
                // 1.5 and a width of 600 plus the horizontal padding.
                float scale = parentHeight / resource.getIntrinsicHeight();

                // 设置视图缩放
                layoutParams.width = Math.round(resource.getIntrinsicWidth() * scale)
                        + target.getPaddingLeft() + target.getPaddingRight();
                target.setLayoutParams(layoutParams);
                target.setImageDrawable(resource);
            }
        });
    }
    
    /**
     * 加载带圆角的图片
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String imageUrl, 
                                       int placeHolderRes, int radius) {
        // CenterCrop runs before RoundedCorners, so corners are cut on the cropped bitmap that
        // fills the view; radius goes through DensityUtils.dip2px first. One resource serves as
        // placeholder while loading, as fallback for a null URL and as error image on failure.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(context, radius)))
                .placeholder(placeHolderRes)
                .fallback(placeHolderRes)
                .error(placeHolderRes);
        
        // Going through loadImage applies its Activity and null-view checks to rounded images too.
        loadImage(context, imageView, imageUrl, options);
    }
}
