/*
 * Routes image loads through a pluggable engine held in static state. initEngine picks the current
 * engine from engineMap, stores the default request options and the application context, and
 * initializes every registered engine. Load and preload calls run it lazily with a default config
 * if no engine is set yet. Each convenience loader builds an AdModel request from its arguments
 * and hands it to loadWithRequest. That method drops requests whose context is gone, merges them
 * over the defaults and passes them to the engine inside a ViewHolderData.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public class ImageLoader2 {

    /**
     * Only GlideImageLoader is registered, under GLIDE, so a config naming any other engine type
     * leaves currentEngine null.
     */
    public static HashMap<EngineType, ImageEngine> engineMap = new HashMap<>();
    static {
        engineMap.put(EngineType.GLIDE, new GlideImageLoader());
    }


    public static AdModel defaultOptions;
    public static ImageEngine currentEngine;
    public static Context appContext;

    /**
     * Pause and resume both do nothing until an engine has been set, and they act on the
     * application context rather than a per-screen one.
     */
    public static void resumeRequests() {
        if (currentEngine != null) {
            currentEngine.resumeRequests(appContext);
        }
    }

    public static void pauseRequests() {
        if (currentEngine != null) {
            currentEngine.pauseRequests(appContext);
        }
    }

    public static void loadImage(String url, ImageView view, int errorResId) {
        // 不缓存，无占位
        loadImageInternal(url, view, -1, -1, false, errorResId);
    }


    public static void loadImageResized(String url, ImageView view, int width, int height) {
        ImageLoader2.loadImageInternal(url, view, height, -1, false, width);
    }



    // 使用缓存
    public static void loadImageCached(String url, ImageView view) {
        // 使用缓存，无占位
        loadImageInternal(url, view, -1, -1, true, -1);
    }

    public static void loadImageCachedWithPlaceholder(String url, ImageView view, int placeholder) {
        // 使用缓存，有占位
        loadImageInternal(url, view, placeholder, -1, true, -1);
    }

    /**
     * The context check runs before any engine setup, so a request from a finishing Activity never
     * triggers initEngine.
     */
    public static void loadWithRequest(ImageView view, AdModel requestOptions) {

        if (null == requestOptions || null == view || ImageLoader2.isContextDestroyed(
                requestOptions.getContext())) {
            return;
        }

        if (currentEngine == null) {
            initEngine(EngineConfig.builder(AppContextHolder.getContext()).build());
        }

        ViewHolderData viewHolderData = new ViewHolderData();
        viewHolderData.setView(view);
        // 合并默认配置参数和本次请求参数
        requestOptions = defaultOptions.apply(requestOptions);
        viewHolderData.setModel(requestOptions);
        currentEngine.load(viewHolderData);

    }


    public static void loadImageSimple(String url, ImageView view) {
        // 不缓存，无占位
        loadImageInternal(url, view, -1, -1, false, -1);
    }

    public static void loadImageWithError(String url, ImageView view, int errorResId) {
        loadImageInternal(url, view, -1, -1, false, errorResId);
    }


    /**
     * Callers pass -1 for any value they leave unset. The placeholder value also serves as the
     * fallback image, and the request is tied to the view's own context.
     */
    public static void loadImageInternal(String url,
                                         ImageView view,
                                         int placeholder,
                                         int override,
                                         boolean isCache,
                                         int errorResId) {

        AdModel requestOptions = AdModel.with(view.getContext())
                .url(url)
                .override(override)
                .cache(isCache)
                .error(errorResId)
                .placeholder(placeholder)
                .fallback(placeholder);

        loadWithRequest(view, requestOptions);
    }

    public static void loadImageWithOverride(String url,
                                             ImageView view,
                                             int override) {
        loadImageInternal(url, view, -1, override, false, -1);
    }

    public static void loadImageWithSizes(String url,
                                          ImageView view,
                                          int override,
                                          int placeholder) {
        loadImageInternal(url, view, placeholder, override, false, -1);
    }


    /**
     * Every engine in the map is initialized with the same config, not only the selected one.
     * defaultOptions must be non-null afterwards because every load calls apply on it.
     */
    public static void initEngine(EngineConfig config) {
        defaultOptions = config.options;
        currentEngine = engineMap.get(config.engineType);
        appContext = config.context.getApplicationContext();
        for (ImageEngine engine : engineMap.values()) {
            if (null != engine) {
                engine.init(config);
            }
        }
    }

    /**
     * A null context, a destroyed or finishing Activity, a FragmentActivity whose fragment manager
     * is missing or destroyed, and a Fragment with no Activity all count as gone. Any other
     * object, such as an application Context, counts as alive.
     */
    public static boolean isContextDestroyed(Object context) {
        if (null == context) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed()) {
                return true;
            } else {
                if (activity.isFinishing()) {
                    return true;
                }
                if (context instanceof FragmentActivity) {
                    if (((FragmentActivity) context).getSupportFragmentManager() == null) {
                        return true;
                    }
                    if (((FragmentActivity) context).getSupportFragmentManager().isDestroyed()) {
                        return true;
                    }
                }
            }
        } else if (context instanceof Fragment) {
            return ((Fragment) context).getActivity() == null;
        }
        return false;
    }

    /**
     * Forces the SOURCE disk cache strategy before the defaults are merged, and hands the engine a
     * holder with no view set.
     */
    public static void preload(AdModel requestOptions) {
        if (null == requestOptions || ImageLoader2.isContextDestroyed(requestOptions.getContext())) {
            return;
        }
        if (currentEngine == null) {
            initEngine(EngineConfig.builder(AppContextHolder.getContext()).build());
        }
        requestOptions.diskCacheStrategy(AdModel.CacheStrategy.SOURCE);
        ViewHolderData viewHolderData = new ViewHolderData();
        requestOptions = defaultOptions.apply(requestOptions);
        viewHolderData.setModel(requestOptions);
        currentEngine.preload(viewHolderData);
    }

    /**
     * Builds the request on appContext, which stays null until initEngine has run.
     */
    public static void preloadUrl(String url, LoadCallback loadCallback) {
        AdModel model = AdModel.with(appContext)
                .url(url)
                .listener(loadCallback);
        preload(model);
    }
}
