/*
 * Mutable option set for a BasePopupWindow popup. It holds layout values (gravity, offsets, size
 * limits, margins), animations, listeners, a per-view click map, and on/off switches packed as
 * bits in featureFlags. Setters return this so calls can chain. Boolean setters go through
 * updateFlag or an inline equivalent that sets or clears one bit and leaves the others alone.
 * clear() drops the held references and marks the config released.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

public class PopupConfig implements PopupOptions, ClearCallback {


    /**
     * Bit set of the on/off switches; each boolean setter below writes one bit of it.
     */
    public int featureFlags = 151912637;

    /**
     * Volatile so that a release done by clear() on one thread is seen by isReleased() on another.
     */
    public volatile boolean released;


    public int gravity = Gravity.CENTER;
    public int alignGravity = Gravity.TOP;
    public int dimColor = 0x30000000;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public int maxHeight;
    public int minWidth;
    public int minHeight;
    public int enterFlags = 0x10000000;
    public int marginLeft;
    public int marginTop;
    public int animationStyle;
    public BasePopupWindow.f dismissListener;
    public BasePopupWindow.i showListener;
    public BasePopupWindow.h outsideTouchListener;
    /**
     * Initialised to the library's default background colour; clear() sets it to null.
     */
    public Drawable background = new ColorDrawable(BasePopupWindow.DEFAULT_BACKGROUND_COLOR);

    public View anchorView;

    public ViewHighlightConfig positionHelper;

    public Animation showAnimation;
    public Animation dismissAnimation;
    public Animator showAnimator;
    public Animator dismissAnimator;
    /**
     * Maps a view id to its click listener and the useSelf flag. It is created lazily by
     * putClickListener, and is null before the first listener and after clear().
     */
    public HashMap<Integer, Pair<View.OnClickListener, Boolean>> clickListeners;
    public PopupWindowEvents.WindowEventListener windowEventListener;

    /**
     * On API 23, bit 0x80 is cleared; that is the bit setDismissOnClick controls, so
     * dismiss-on-click starts off there.
     */
    public PopupConfig() {
        //6.0去除修改flag行为
        if (Build.VERSION.SDK_INT == 23) {
            featureFlags &= ~0x80;
        }
    }

    /**
     * For example, flag 2 with isApply true does featureFlags |= 2, and with false does
     * featureFlags &= ~2.
     */
    private void updateFlag(int flag, boolean isApply) {
        if (!isApply) {
            featureFlags &= ~flag;
        } else {
            featureFlags |= flag;
        }
    }

    /**
     * Uses the default preset for both show and dismiss animations. Dismiss-on-click is on
     * everywhere except API 23, which matches what the constructor already did.
     */
    public static PopupConfig createDefault() {
        return new PopupConfig()
                .setShowAnimation(PopupAnimations.create()
                        .withPreset(AnimationPreset.DEFAULT_PRESET)
                        .toShow())
                .setDismissAnimation(PopupAnimations.create()
                        .withPreset(AnimationPreset.DEFAULT_PRESET)
                        .toDismiss())
                .setDismissOnClick(Build.VERSION.SDK_INT != 23);
    }

    public HashMap<Integer, Pair<View.OnClickListener, Boolean>> getClickListeners() {
        return clickListeners;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public BasePopupWindow.h getOutsideTouchListener() {
        return outsideTouchListener;
    }

    public PopupWindowEvents.WindowEventListener getWindowEventListener() {
        return windowEventListener;
    }

    public int getEnterFlags() {
        return enterFlags;
    }

    public int getDimColor() {
        return dimColor;
    }

    public ViewHighlightConfig getPositionHelper() {
        return positionHelper;
    }

    public Animation getShowAnimation() {
        return showAnimation;
    }

    public Animator getShowAnimator() {
        return showAnimator;
    }

    public PopupConfig setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public boolean isReleased() {
        return released;
    }

    public PopupConfig setWindowEventListener(PopupWindowEvents.WindowEventListener windowEventListener) {
        this.windowEventListener = windowEventListener;
        return this;
    }

    /**
     * 设置销毁的监听器
     *
     * @param dismissListener 监听器
     */
    public PopupConfig setDismissListener(BasePopupWindow.f dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public PopupConfig setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }


    public PopupConfig setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public PopupConfig setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public PopupConfig setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public PopupConfig setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        return this;
    }

    public PopupConfig setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    /**
     * 是否启用阻止{@link android.widget.PopupWindow#showAtLocation(View, int, int, int)}后遮罩层效果
     */

    public PopupConfig setOverlayEnabled(boolean isEnable) {
        // Writes bit 2048.
        updateFlag(2048, isEnable);
        return this;
    }

    public PopupConfig setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    /**
     * 设置popupWindow对齐方式
     *
     * @param alignGravity {@link Gravity}
     */
    public PopupConfig setAlignGravity(int alignGravity) {
        this.alignGravity = alignGravity;
        return this;
    }

    /**
     * 设置x轴偏移量
     */
    public PopupConfig setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    /**
     * 是否阻止PopupWindow之外的的触摸
     */
    @Deprecated
    public PopupConfig setBlockOutside(boolean blockOutside) {
        // Clears bit 2 when blocking is wanted. That is the bit setTouchable writes, so this call
        // equals setTouchable(!blockOutside), and the later of the two calls wins.
        updateFlag(2, !blockOutside);
        return this;
    }

    /**
     * 设置y轴偏移量
     */
    public PopupConfig setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    @Override
    public void clear(boolean anchorClear) {
        // The released mark is set first, so isReleased() is true while the references below are
        // being dropped.
        released = true;
        if (positionHelper != null)
            positionHelper.clearTarget();
        // Chained assignment nulls both animations in one statement; the next line does the same
        // for both animators.
        showAnimation = dismissAnimation = null;
        showAnimator = dismissAnimator = null;
        showListener = null;
        outsideTouchListener = null;
        background = null;
        anchorView = null;
        // The map is emptied before the reference is dropped below, so any other holder of the
        // same map also sees it empty.
        if (clickListeners != null)
            clickListeners.clear();
        dismissListener = null;
        windowEventListener = null;
        clickListeners = null;
    }


    public PopupConfig setBlurEnabled(boolean blurEnabled) {
        updateFlag(256, blurEnabled);
        return this;
    }

    /**
     * 设置PopupWindow是否能获取焦点
     */
    public PopupConfig setFocusable(boolean focusable) {
        // Writes bit 1, the same bit setFocusableLegacy writes; the two setters are
        // interchangeable.
        updateFlag(1, focusable);
        return this;
    }

    public PopupConfig setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    /**
     * 设置PopupWindow是否能被触摸
     */
    public PopupConfig setTouchable(boolean touchable) {
        updateFlag(2, touchable);
        return this;
    }

    /**
     * 设置背景色，仅限设置纯色
     *
     * @param backgroundColor 颜色(0xAARRGGBB)
     */
    public PopupConfig setBackgroundColor(int backgroundColor) {
        // Wraps the colour in a new ColorDrawable, replacing any drawable set earlier.
        return setBackground(new ColorDrawable(backgroundColor));
    }

    public PopupConfig setClippingEnabled(boolean enabled) {
        if (!enabled) {
            // Bit 0x20 (32) is handled inline, with the same effect as updateFlag(32, enabled).
            featureFlags &= ~0x20;
        } else {
            featureFlags |= 0x20;
        }
        return this;
    }

    /**
     * 设置点击事件是完全拦截还是穿透
     */
    public PopupConfig setIntercept(boolean isIntercept) {
        // Writes bit 4.
        updateFlag(4, isIntercept);
        return this;
    }


    /**
     * 设置弹出框入场标记
     */
    public PopupConfig setEnterFlags(int type) {
        this.enterFlags = type;
        return this;
    }

    /**
     * 设置外部点击/触摸不消失
     */
    public PopupConfig setOutsideTouch(boolean enable) {
        // Passing a null listener also removes any outside-touch listener set earlier.
        return setOutsideTouchListener(enable, null);
    }

    /**
     * 是否【准确】约束PopupWindow在屏幕内
     */
    public PopupConfig setStayInScreen(boolean enable) {
        if (!enable) {
            // Writes bit 8, the same bit setTouchThrough writes; whichever call comes last decides
            // its value.
            featureFlags &= ~8;
        } else {
            featureFlags |= 8;
        }
        return this;
    }

    /**
     * 设置外部点击/触摸不消失
     */
    public PopupConfig setOutsideTouchListener(boolean enable, BasePopupWindow.h onOutsideTouchListener) {
        // Writes bit 16384. The listener is replaced even when null.
        updateFlag(16384, enable);
        this.outsideTouchListener = onOutsideTouchListener;
        return this;
    }

    /**
     * 遮罩层颜色
     */
    public PopupConfig setDimColor(int color) {
        this.dimColor = color;
        return this;
    }

    /**
     * 内容是否能超出屏幕
     */

    public PopupConfig setClipToScreen(boolean enable) {
        // Writes bit 16.
        updateFlag(16, enable);
        return this;
    }

    /**
     * 设置动画
     */
    public PopupConfig setAnimationStyle(int animStyle) {
        this.animationStyle = animStyle;
        return this;
    }

    /**
     * 设置位置辅助类
     */
    public PopupConfig setPositionHelper(ViewHighlightConfig positionHelper) {
        this.positionHelper = positionHelper;
        return this;
    }

    /**
     * 设置显示监听
     */
    public PopupConfig setShowListener(BasePopupWindow.i showListener) {
        this.showListener = showListener;
        return this;
    }

    public PopupConfig setClickListener(int res, View.OnClickListener clickListener) {
        // Registers the listener with useSelf set to false.
        return putClickListener(res, clickListener, false);
    }

    /**
     * 是否拥有焦点
     */
    @Deprecated
    public PopupConfig setFocusableLegacy(boolean focusable) {
        updateFlag(1, focusable);
        return this;
    }

    public PopupConfig putClickListener(int res, View.OnClickListener clickListener, boolean useSelf) {
        if (clickListeners == null) {
            clickListeners = new HashMap<>();
        }
        // Registering the same view id again replaces the earlier entry.
        clickListeners.put(res, Pair.create(clickListener, useSelf));
        return this;
    }

    public PopupConfig setDismissOnClick(boolean enable) {
        // Writes bit 128 (0x80), the bit the constructor clears on API 23.
        updateFlag(128, enable);
        return this;
    }

    /**
     * 设置退出动画
     */
    public PopupConfig setDismissAnimation(Animation dismissAnimation) {
        this.dismissAnimation = dismissAnimation;
        return this;
    }

    /**
     * 设置退出动画
     */
    public PopupConfig setDismissAnimator(Animator dismissAnimator) {
        this.dismissAnimator = dismissAnimator;
        return this;
    }

    public PopupConfig setAutoLocation(boolean enable) {
        // Writes bit 4096.
        updateFlag(4096, enable);
        return this;
    }

    /**
     * 设置点击事件是穿透或者禁止穿透
     */
    public PopupConfig setTouchThrough(boolean isTouchThrough) {
        // Writes bit 8, the same bit setStayInScreen writes.
        updateFlag(8, isTouchThrough);
        return this;
    }

    /**
     * 设置入场动画
     */

    public PopupConfig setShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
        return this;
    }

    /**
     * 设置入场动画
     */
    public PopupConfig setShowAnimator(Animator showAnimator) {
        this.showAnimator = showAnimator;
        return this;
    }

    public int getAlignGravity() {
        return alignGravity;
    }

    public Drawable getBackground() {
        return background;
    }

    public int getAnimationStyle() {
        return animationStyle;
    }

    public Animation getDismissAnimation() {
        return dismissAnimation;
    }

    public Animator getDismissAnimator() {
        return dismissAnimator;
    }

    public BasePopupWindow.i getShowListener() {
        return showListener;
    }

    public int getGravity() {
        return gravity;
    }

    public BasePopupWindow.f getDismissListener() {
        return dismissListener;
    }

    public View getAnchorView() {
        return anchorView;
    }
}
