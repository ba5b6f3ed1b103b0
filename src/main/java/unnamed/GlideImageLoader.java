/*
 * Loads images through Glide for an ImageEngine. Each request is built from the holder's model,
 * which picks the request manager, GIF or drawable decoding, the source, the options and the
 * cross-fade. An optional callback reports success or failure. setConfig must be called first,
 * because its context is the fallback for the request manager and is passed to the blur
 * transformation. The memory cache is cleared only on the main thread, and the disk cache through
 * a worker pool.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class GlideImageLoader implements ImageEngine {
    public Context context;
    public EngineConfig config;

    //set config
    @Override
    public void setConfig(EngineConfig config) {
        this.config = config;
        this.context = config.context;
    }

    @Override
    public void preload(@NonNull ViewHolderData holder) {
        final RequestBuilder<Drawable> builder = buildRequest(holder);
        attachListener(builder, holder.getModelInfo());
        // This target ignores the delivered drawable, so a preload only runs the load, filling
        // Glide's caches, and notifies the callback.
        builder.into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource,
                                        @Nullable Transition<? super Drawable> transition) {
            }
        });
    }

    @Override
    public void loadIntoView(@NonNull ViewHolderData holder) {
        final RequestBuilder<Drawable> builder = buildRequest(holder);
        attachListener(builder, holder.getModelInfo());
        builder.into((ImageView) holder.getView());
    }

    @Override
    public void clearMemory2(Context context) {
        // clearMemory must only be called on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // When called off the main thread, this is skipped without any error or retry.
            Glide.get(context).clearMemory();
        }
    }

    @Override
    public void clearDiskCache2(final Context context) {
        // Glide requires disk cache clearing off the main thread, so it runs on the shared pool
        // and this method returns before the clearing finishes.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        });
    }

    private RequestBuilder<Drawable> buildRequest(ViewHolderData holder) {
        AdModel model = holder.getModel();
        final RequestManager requestManager = getRequestManager(model.getContext());
        //builder options
        final RequestOptions options = buildOptions(holder);
        //builder 生成最后一步，里面包括了 placeholder error，transition
        final RequestBuilder builder;
        // GIF models are decoded as animated GIFs; all other models are decoded as generic
        // drawables.
        if (model.isGif()) {
            builder = requestManager.asGif();
        } else {
            builder = requestManager.asDrawable();
        }
        //load resource
        if (model.getSource() instanceof Integer) {
            builder.load(((Integer) model.getSource()).intValue());
        } else {
            builder.load(model.getSource());
        }
        //load options
        builder.apply(options);
        //transition
        if (model.isCrossFade()) {
            builder.transition(DrawableTransitionOptions.withCrossFade());
        }
        return builder;
    }

    private RequestManager getRequestManager(Object object) {
        // FragmentActivity is tested before Activity, and Activity before Context, because each is
        // a subclass of the next. Any other object, including null, falls back to the context from
        // setConfig.
        if (object instanceof FragmentActivity) {
            return Glide.with((FragmentActivity) object);
        } else if (object instanceof Activity) {
            return Glide.with((Activity) object);
        } else if (object instanceof Fragment) {
            return Glide.with((Fragment) object);
        } else if (object instanceof Context) {
            return Glide.with((Context) object);
        } else {
            return Glide.with(this.context);
        }
    }

    private RequestOptions buildOptions(ViewHolderData holder) {
        AdModel model = holder.getModel();
        final RequestOptions options = new RequestOptions();
        //placeholder
        if (model.getPlaceholderId() > 0) {
            options.placeholder(model.getPlaceholderId());
        }
        //error
        if (model.getErrorId() > 0) {
            options.error(model.getErrorId());
        }
        //diskcache strategy
        if (model.getCacheStrategy() != AdModel.CacheStrategy.DEFAULT) {
            if (AdModel.CacheStrategy.NONE == model.getCacheStrategy()) {
                options.diskCacheStrategy(DiskCacheStrategy.NONE);
            } else if (AdModel.CacheStrategy.All == model.getCacheStrategy()) {
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
            } else if (AdModel.CacheStrategy.SOURCE == model.getCacheStrategy()) {
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            } else if (AdModel.CacheStrategy.RESULT == model.getCacheStrategy()) {
                options.diskCacheStrategy(DiskCacheStrategy.DATA);
            }
        }
        //skip memory cache
        if (model.isSkipMemoryCache()) {
            options.skipMemoryCache(true);
        }
        //if override
        if (model.getOverrideSize() != null) {
            options.override(model.getOverrideSize().getWidth(), model.getOverrideSize().getHeight());
        } else {
            options.dontTransform();
            options.downsample(DownsampleStrategy.CENTER_INSIDE);
        }


        // Transformations run in list order, so the blur is applied before corners, circle and
        // border.
        final List<Transformation> transform = new ArrayList<>();
        //模糊
        if (model.getBlurRadius() > 0) {
            transform.add(new BlurTransformation(context, model.getBlurRadius()));
        }
        //用户可以选配置圆角头像，也可以选配置圆。
        if (model.getCornerRadius() > 0 || model.isCircle() || model.getBorderWidth() > 0) {
            ImageView.ScaleType scaleType = model.getScaleType();
            // 优先用view的 scaleType
            if (holder.getView() instanceof ImageView) {
                scaleType = ((ImageView) holder.getView()).getScaleType();
            }
            ImageTransform imageRound = ImageTransform.create(model.getCornerRadius(), scaleType);
            imageRound.setBorderColor(model.getBorderColor());
            imageRound.setBorderWidth(model.getBorderWidth());
            imageRound.setCircle(model.isCircle());

            imageRound.setCornerType(model.getCornerType());
            imageRound.setTargetView(holder.getView());
            transform.add(imageRound);
        }
        //transform,设置圆角和模糊
        if (transform.size() > 0) {
            // These are set after dontTransform, so they take effect even when no override size
            // was given.
            options.transforms(transform.toArray(new Transformation[transform.size()]));
        }
        return options;
    }

    /**
     * loadCallback may be null; the request still completes, but its outcome goes unreported.
     */
    private void attachListener(RequestBuilder<Drawable> builder, final LoadCallback loadCallback) {
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                if (loadCallback != null) {
                    loadCallback.onLoadFailed(e);
                }
                // Both handlers return false, so Glide still does its normal handling: it shows
                // the error drawable or sets the resource on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                if (loadCallback != null) {
                    loadCallback.onLoadSuccess(drawable);
                }
                return false;
            }
        });

    }


}
