/*
 * Shows one of several state screens (loading, empty, error, or a caller-mapped type) in place of
 * a content view, swapping exactly one child in and out of this FrameLayout. The static wrap
 * methods take an existing view out of its parent, put it inside a new status view and put that
 * view back at the same index with the same layout params. Each state layout is inflated once by
 * getOrCreateView, cached by layout id, and bound from viewConfig and any registered
 * ViewConvertListener only at that first inflation. The show and hide methods then only change
 * visibility and which cached view is attached.
 */
package com.comm.widget.empty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.galnenix.weather.R;

import unnamed.LottieLoader;
import unnamed.StatusViewConfig;
import unnamed.ViewConvertListener;
import unnamed.ViewHolder;

public class JkStatusView extends FrameLayout implements View.OnTouchListener {
    /**
     * The single child attached right now; it starts as the content view, so the first state shown
     * removes the content view from the hierarchy.
     */
    public View currentView;
    public Context context;
    public View contentView;
    //加载中布局的layoutId
    @LayoutRes
    public int loadingLayoutId;
    //空布局的layoutId
    @LayoutRes
    public int emptyLayoutId;
    //错误布局的layoutId
    @LayoutRes
    public int errorLayoutId;
    /**
     * Keyed by layout resource id, so each state layout is inflated and bound at most once per
     * instance.
     */
    public SparseArray<View> viewCache;
    public StatusViewConfig viewConfig;
    /**
     * Set by showLayout before attaching, so setupLoadingAnimation can find the Lottie view inside
     * the layout just shown.
     */
    public View lastInflatedView;
    public LottieAnimationView lottieView;
    /**
     * Created once and tied to the first Lottie view found, so later calls reuse it rather than
     * making a new loader.
     */
    public LottieLoader loadingAnimator;

    /**
     * Keyed by layout id, not by state type, so a listener follows whatever layout id was current
     * when it was registered.
     */
    public SparseArray<ViewConvertListener> convertListeners;
    /**
     * Maps a caller-chosen type to a layout id; unmapped types read back as 0 from the
     * SparseIntArray.
     */
    public SparseIntArray layoutIdMap;

    /**
     * Read only while a layout is first bound, so changing it after a state layout is cached has
     * no effect on that layout.
     */
    public boolean showTopBar = false;

    public JkStatusView(@NonNull Context context) {
        this(context, null);
    }

    public JkStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Must run after showLayout(loadingLayoutId), because it looks up R.id.view_lottie in
     * lastInflatedView and casts it to LottieAnimationView.
     */
    private void setupLoadingAnimation() {
        if (lastInflatedView != null) {
            lottieView = (LottieAnimationView) lastInflatedView.findViewById(R.id.view_lottie);
            lottieView.setImageAssetsFolder("loading");
            // -1 is LottieAnimationView.INFINITE, so the loading animation loops until
            // cancelLoadingAnimation is called.
            lottieView.setRepeatCount(-1);
            if (loadingAnimator == null) {
                loadingAnimator = new LottieLoader(lottieView);
            }
            // Skipping the start while already animating keeps repeated showLoading calls from
            // restarting the animation.
            if (!loadingAnimator.isAnimating()) {
                loadingAnimator.startAnimation(getContext(), null, "loading.json");
            }
        }
    }

    /**
     * The cache lookup may inflate and bind the layout; lastInflatedView is recorded before the
     * swap so the loading path can use it right after.
     */
    private void showLayout(@LayoutRes int id) {
        View view = getOrCreateView(id);
        this.lastInflatedView = view;
        replaceCurrentView(view);
    }

    private void replaceCurrentView(View view) {
        // The identity check makes repeated show calls for the same state a no-op instead of a
        // remove and re-add of the same view.
        if (view == this.currentView) {
            return;
        }
        removeView(this.currentView);
        this.currentView = view;
        addView(this.currentView);
    }

    /*レイアウトを対応する状态に適用*/
    private void bindLayoutState(@LayoutRes int id, ViewHolder viewHolder) {
        // Without a config the built-in binding is skipped, but convertView still runs any
        // registered listener.
        if (viewConfig == null) {
            return;
        }
        // Only the default layout ids get built-in binding; a custom id set through setEmptyView,
        // setErrorView or setLoadingView falls through every branch.
        if (id == R.layout.jk_common_loading_layout) {
            // 加载中布局无需处理
        } else if (id == R.layout.jk_common_empty_layout || id == R.layout.jk_common_empty_blackbg_layout) {
            // With the top bar on, the rlyTop background is made transparent (color 0) before the
            // tip, icon and retry button are bound.
            if (showTopBar) {
                clearBackground(R.id.rlyTop, viewHolder);
            }
            applyText(R.id.sv_empty_tip, viewConfig.getEmptyTip(), viewHolder);
            applyTextColor(R.id.sv_empty_tip, viewHolder);
            applyTextSize(R.id.sv_empty_tip, viewHolder);
            applyIcon(R.id.sv_empty_icon, viewConfig.getEmptyIcon(), viewHolder);
            applyRetryButton(R.id.sv_empty_retry, viewConfig.isShowEmptyRetry(), viewConfig.getEmptyRetryText(), viewConfig.getEmptyRetryClickListener(), viewHolder);
        } else if (id == R.layout.jk_common_error_layout || id == R.layout.jk_common_error_blackbg_layout) {
            if (showTopBar) {
                clearBackground(R.id.rlyTop, viewHolder);
            }
            // Runs after the clear, so a configured background color still wins over the
            // transparent one when showTopBar is true.
            applyBackground(R.id.rlyTop, viewHolder);
            applyText(R.id.sv_error_tip, viewConfig.getErrorTip(), viewHolder);
            applyTextColor(R.id.sv_error_tip, viewHolder);
            applyTextSize(R.id.sv_error_tip, viewHolder);
            applyIcon(R.id.sv_error_icon, viewConfig.getErrorIcon(), viewHolder);
            applyRetryButton(R.id.sv_error_retry, viewConfig.isShowErrorRetry(), viewConfig.getErrorRetryText(), viewConfig.getErrorRetryClickListener(), viewHolder);
            // The settings link opens the system settings screen through the view's own context.
            viewHolder.setOnClickListener(R.id.text_go_to_setting, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
            });
        }
    }

    /**
     * Built-in binding runs first, so a listener can override any text, icon or click handler that
     * the config set.
     */
    private void convertView(@LayoutRes int layoutId, View view) {
        ViewConvertListener viewConvertListener = convertListeners.get(layoutId);
        ViewHolder viewHolder = ViewHolder.create(view);
        //预处理
        bindLayoutState(layoutId, viewHolder);
        if (viewConvertListener != null) {
            //开放的处理入口
            viewConvertListener.convertView(viewHolder);
        }
    }

    /**
     * Binding runs only on a cache miss, so config or listener changes made after a layout was
     * first shown do not reach that cached view.
     */
    private View getOrCreateView(@LayoutRes int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = inflateLayout(id);
            viewCache.put(id, view);
            convertView(id, view);
        }
        return view;
    }

    private View inflateLayout(int id) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, then attached by addView with this FrameLayout's default
        // params.
        return inflater.inflate(id, null);
    }

    /**
     * Wraps the first child of android.R.id.content, which is the root of the layout set through
     * the activity's setContentView.
     */
    public static JkStatusView wrapActivity(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        View childView = rootView.getChildAt(0);
        return wrapView(childView);
    }

    /**
     * Looks up id inside the activity's root layout; a missing id gives null and wrapView throws.
     */
    public static JkStatusView wrapActivityView(Activity activity, @IdRes int id) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        View contentView = rootView.getChildAt(0);
        View targetView = contentView.findViewById(id);
        return wrapView(targetView);
    }

    /**
     * Throws when the view is null or has no parent, because the status view has to take its slot
     * in that parent.
     */
    public static JkStatusView wrapView(View contentView) {
        if (contentView == null) {
            throw new RuntimeException("ContentView can not be null!");
        }

        ViewGroup parentView = (ViewGroup) contentView.getParent();
        if (parentView == null) {
            throw new RuntimeException("ContentView must have a parent view!");
        }

        // Index and layout params are read before removal, so the status view takes the exact slot
        // the content view had.
        final ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        int viewIndex = parentView.indexOfChild(contentView);
        parentView.removeView(contentView);
        // 用状态视图包裹 ContentView，并放回原位置
        JkStatusView statusView = new JkStatusView(contentView.getContext());
        statusView.addView(contentView);
        statusView.setContentView(contentView);
        parentView.addView(statusView, viewIndex, layoutParams);
        return statusView;
    }

    /**
     * A fragment with no view yet, or no match for id, passes null and wrapView throws.
     */
    public static JkStatusView wrapFragmentView(Fragment fragment, @IdRes int id) {
        View view = fragment.getView();
        if (view != null) {
            view = view.findViewById(id);
        }
        return wrapView(view);
    }

    public JkStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewCache = new SparseArray<View>();
        this.convertListeners = new SparseArray<ViewConvertListener>();
        this.layoutIdMap = new SparseIntArray();
        this.loadingLayoutId = R.layout.jk_common_loading_layout;
        this.emptyLayoutId = R.layout.jk_common_empty_layout;
        this.errorLayoutId = R.layout.jk_common_error_layout;
        this.context = context;
        // Each custom attribute found replaces its default layout id; with no attributes the three
        // defaults stay.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.JKStatusView, 0, 0);
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            //如果有定义这些属性，则替换默认布局（2：加载中，0：空，1：错误）
            if (attr == 2) {
                loadingLayoutId = typedArray.getResourceId(attr, loadingLayoutId);
            } else if (attr == 0) {
                emptyLayoutId = typedArray.getResourceId(attr, emptyLayoutId);
            } else if (attr == 1) {
                errorLayoutId = typedArray.getResourceId(attr, errorLayoutId);
            }
        }
        typedArray.recycle();
        //默认不显示
        setVisibility(GONE);
        // Consumes every touch on this view, so touches do not pass through a state screen to the
        // views behind it.
        setOnTouchListener(this);
    }

    private void applyBackground(int id, ViewHolder viewHolder) {
        // A non-positive value is treated as unset, so the layout keeps its own background; the
        // same rule is used for the other config values.
        if (viewConfig.getBackgroundColor() > 0) {
            viewHolder.setBackgroundColor(id, getResources().getColor(viewConfig.getBackgroundColor()));
        }
    }

    private void applyIcon(int id, int resId, ViewHolder viewHolder) {
        if (resId > 0) {
            viewHolder.setImageResource(id, resId);
        }
    }

    private void applyText(int id, String tip, ViewHolder viewHolder) {
        if (!TextUtils.isEmpty(tip)) {
            viewHolder.setText(id, tip);
        }
    }

    private void applyTextColor(int id, ViewHolder viewHolder) {
        if (viewConfig.getTipTextColor() > 0) {
            viewHolder.setTextColor(id, getResources().getColor(viewConfig.getTipTextColor()));
        }
    }

    private void applyTextSize(int id, ViewHolder viewHolder) {
        if (viewConfig.getTipTextSize() > 0) {
            viewHolder.setTextSize(id, viewConfig.getTipTextSize());
        }
    }

    private void setContentView(View v) {
        currentView = v;
        contentView = v;
    }

    /**
     * Color 0 is fully transparent, so the top bar shows whatever lies behind it.
     */
    private void clearBackground(int id, ViewHolder viewHolder) {
        if (viewHolder != null) {
            viewHolder.setBackgroundColor(id, 0);
        }
    }

    /**
     * Needs mapLayoutId(type, ...) first; the type is turned into a layout id and then follows the
     * same cache path as the built-in states.
     */
    public void showLayoutForType(int type) {
        int layoutId = layoutIdMap.get(type);
        setVisibility(VISIBLE);
        showLayout(layoutId);
    }

    public void setViewConfig(StatusViewConfig config) {
        viewConfig = config;
    }

    /**
     * Checks only the current loading, empty and error ids, not layouts shown through
     * showLayoutForType.
     */
    public boolean hasCachedStateViews() {
        return viewCache.get(loadingLayoutId) != null
                || viewCache.get(emptyLayoutId) != null
                || viewCache.get(errorLayoutId) != null;
    }

    public void cancelLoadingAnimation() {
        if (loadingAnimator != null) {
            loadingAnimator.cancelAnimation();
        }
    }

    /**
     * 隐藏页面管理视图
     */
    public void hide() {
        // Removes the attached child as well as hiding, so the next show call adds its view back
        // through replaceCurrentView.
        setVisibility(GONE);
        if (currentView != null) {
            removeView(currentView);
            currentView = null;
        }
    }

    public void setConvertListener(int type, ViewConvertListener viewConvertListener) {
        // Resolves the type through layoutIdMap when called, so mapLayoutId must come first, and
        // the listener must be set before that layout is first shown.
        convertListeners.put(layoutIdMap.get(type), viewConvertListener);
    }

    /**
     * When the button is enabled, each config value is applied only if set, leaving the layout's
     * own text, background, color and size otherwise.
     */
    public void applyRetryButton(int id, boolean showRetryButton, String text, View.OnClickListener onClickListener, ViewHolder viewHolder) {
        if (showRetryButton) {
            if (!TextUtils.isEmpty(text)) {
                viewHolder.setText(id, text);
            }
            if (onClickListener != null) {
                viewHolder.setOnClickListener(id, onClickListener);
            }
            if (viewConfig.getRetryBackground() > 0) {
                viewHolder.setBackground(id, getResources().getDrawable(viewConfig.getRetryBackground()));
            }
            if (viewConfig.getRetryTextColor() > 0) {
                viewHolder.setTextColor(id, getResources().getColor(viewConfig.getRetryTextColor()));
            }
            if (viewConfig.getRetryTextSize() > 0) {
                viewHolder.setTextSize(id, viewConfig.getRetryTextSize());
            }
        } else {
            // When disabled, the button is hidden with GONE, so it takes no space in the state
            // layout.
            viewHolder.getView(id).setVisibility(GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // In XML with exactly one child, that child becomes the content view; with none or
        // several, contentView stays null.
        if (getChildCount() == 1) {
            setContentView(getChildAt(0));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    public void mapLayoutId(int type, @LayoutRes int layoutId) {
        layoutIdMap.put(type, layoutId);
    }

    /**
     * Takes effect on the next showEmpty; a listener already registered for the empty state stays
     * keyed by the old id.
     */
    public void setEmptyView(@LayoutRes int layoutId) {
        emptyLayoutId = layoutId;
    }

    public void setErrorView(@LayoutRes int layoutId) {
        errorLayoutId = layoutId;
    }

    public void setLoadingView(@LayoutRes int layoutId) {
        loadingLayoutId = layoutId;
    }

    /**
     * 添加空布局中视图的监听回调
     */
    public void setOnEmptyViewConvertListener(ViewConvertListener viewConvertListener) {
        // Must be called before the first showEmpty, since binding happens only once when the
        // layout is inflated.
        convertListeners.put(emptyLayoutId, viewConvertListener);
    }

    public void setOnErrorViewConvertListener(ViewConvertListener viewConvertListener) {
        convertListeners.put(errorLayoutId, viewConvertListener);
    }

    public void setOnLoadingViewConvertListener(ViewConvertListener viewConvertListener) {
        convertListeners.put(loadingLayoutId, viewConvertListener);
    }

    /**
     * Makes this view visible again, which is needed after hide or straight after wrapping, and
     * puts the content view back as the only child.
     */
    public void showContent() {
        setVisibility(VISIBLE);
        replaceCurrentView(contentView);
    }

    public void showEmpty() {
        showEmptyLayout(false);
    }

    /**
     * The flag is stored first, so it is in place when the empty layout is bound on its first
     * inflation.
     */
    public void showEmptyLayout(boolean showTopBar) {
        this.showTopBar = showTopBar;
        setVisibility(VISIBLE);
        showLayout(emptyLayoutId);
    }

    public void showError() {
        setVisibility(VISIBLE);
        showLayout(errorLayoutId);
    }

    public void showErrorWithTopBar(boolean showTopBar) {
        this.showTopBar = showTopBar;
        setVisibility(VISIBLE);
        showLayout(errorLayoutId);
    }

    /**
     * The layout is attached before the animation starts because setupLoadingAnimation reads the
     * view that showLayout just recorded.
     */
    public void showLoading() {
        setVisibility(VISIBLE);
        showLayout(loadingLayoutId);
        setupLoadingAnimation();
    }

}
