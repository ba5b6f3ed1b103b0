/*
 * Holds the settings for a highlight mask drawn over a target view: corner radius, mask alpha,
 * show and hide durations, clickability and whether the mask attaches to the window root. Setters
 * return this so calls can be chained, and setTarget also recomputes attachToRoot from the target.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public class ViewHighlightConfig {

    public static final long DEFAULT_DURATION = 500L;
    public static final float DEFAULT_ALPHA = 0.15f;
    public static final float DEFAULT_RADIUS = 10f;
    public static final boolean DEFAULT_CLICKABLE = true;

    /**
     * Held weakly, so the config does not keep the view alive; getTarget returns null after the
     * view is collected or after clearTarget.
     */
    public WeakReference<View> target;
    public float radius = DEFAULT_RADIUS;
    public float alpha = DEFAULT_ALPHA;
    public long showDuration = DEFAULT_DURATION;
    public long hideDuration = DEFAULT_DURATION;
    public boolean clickable = DEFAULT_CLICKABLE;
    public boolean attachToRoot = true;

    public final void clearTarget() {
        if (target != null) {
            target.clear();
        }
        target = null;
    }

    public long getShowDuration() {
        // Negative values fall back to 500 ms; 0 is kept as given.
        return showDuration < 0 ? DEFAULT_DURATION : showDuration;
    }

    public long getHideDuration() {
        return hideDuration < 0 ? DEFAULT_DURATION : hideDuration;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getRadius() {
        return radius;
    }

    public View getTarget() {
        return target == null ? null : target.get();
    }

    public boolean hasTarget() {
        return getTarget() != null;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isAttachToRoot() {
        return attachToRoot;
    }

    public ViewHighlightConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /**
     * 入场动画持续时间, 默认500ms
     * @param showDuration 持续时间(ms)
     */
    public ViewHighlightConfig setShowDuration(long showDuration) {
        this.showDuration = showDuration;
        return this;
    }

    /**
     * 离场动画持续时间, 默认500ms
     * @param hideDuration 持续时间(ms)
     */
    public ViewHighlightConfig setHideDuration(long hideDuration) {
        this.hideDuration = hideDuration;
        return this;
    }

    /**
     * 遮罩层透明度, 默认0.15f
     * @param alpha 透明度(0表示为透明, 1表示为不透明, 默认0.15)
     */
    public ViewHighlightConfig setAlpha(float alpha) {
        // Stored unclamped, unlike radius.
        this.alpha = alpha;
        return this;
    }

    /**
     * 圆角半径, 默认10f
     * @param radius 圆角半径, 小于等于0时取0.1, 大于25时取25
     */
    public ViewHighlightConfig setRadius(float radius) {
        // Clamps to the range (0, 25]: -5 becomes 0.1, 30 becomes 25, and 12 stays 12.
        if (radius <= 0) {
            radius = 0.1f;
        } else if (radius > 25) {
            radius = 25f;
        }
        this.radius = radius;
        return this;
    }

    /**
     * 需要遮罩的目标控件
     */
    public ViewHighlightConfig setTarget(View target) {
        // A null target still gets a WeakReference, wrapping null, and leaves attachToRoot false.
        this.target = new WeakReference<>(target);
        boolean isAppDecorView = false;
        if (target != null) {
            ViewParent parent = target.getParent();
            if (parent != null) {
                // attachToRoot becomes true when the target's parent is the window DecorView, the
                // target is the android.R.id.content view, or the target is the DecorView itself.
                // Classes are matched by name because DecorView is internal.
                isAppDecorView = TextUtils.equals(parent.getClass().getName(), "com.android.internal.policy.DecorView");
            }
            if (!isAppDecorView) {
                isAppDecorView = target.getId() == android.R.id.content;
            }
            if (!isAppDecorView) {
                isAppDecorView = TextUtils.equals(target.getClass().getName(), "com.android.internal.policy.DecorView");
            }
        }
        // Overwrites any earlier setAttachToRoot call, so setAttachToRoot must come after
        // setTarget to change the result.
        setAttachToRoot(isAppDecorView);
        return this;
    }

    public ViewHighlightConfig setAttachToRoot(boolean attachToRoot) {
        this.attachToRoot = attachToRoot;
        return this;
    }
}
