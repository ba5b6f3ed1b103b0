/*
 * Animates views in and out. The scale-based show and hide run a 500 ms scaleY animation, and
 * every frame rewrites the view's margins through setAnimatedMargins, so the space the view takes
 * in its parent shrinks or grows with it. The slide methods instead animate translationY by the
 * view's height while shifting its bottom margin. slideInAndRotate keeps one shared animator, so a
 * new slide-in is refused while the last one is still running.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewSlideAnimator {

    /**
     * 设置 View 的 margin 值来实现动画效果
     *
     * @param appearingView : 执行动画的 view
     * @param originalHeight : view 的原始高度
     * @param value : 动画缩放值
     * @param bottomMargin : 左右间距值
     * @param currBottomMargin : 底部间距值
     */
    public static void applyAnimationFrame(View appearingView, int originalHeight, float value,
                                            int bottomMargin, int currBottomMargin) {
        // The fourth argument becomes the left and right margin, and the fifth is the extra bottom
        // margin.
        setAnimatedMargins(appearingView, originalHeight, value, bottomMargin, currBottomMargin);
    }

    /**
     * Uses 10 dp for both margin arguments, as showWithScale does.
     */
    public static void hideWithScale(View appearingView) {
        hideWithScaleAndMargins(appearingView,
            DensityUtils.dpToPx(appearingView.getContext(), 10),
            DensityUtils.dpToPx(appearingView.getContext(), 10));
    }

    public static void hideWithScaleAndMargins(
        View appearingView, int topMargin, int bottomMargin) {
        // Only a visible view is hidden; a GONE or INVISIBLE view is left as it is.
        if (appearingView.getVisibility() != View.VISIBLE) {
            return;
        }
        // The height is captured before scaling starts, so every frame works from the full
        // laid-out height.
        final int originalHeight = appearingView.getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(appearingView, "scaleY", 1, 0);
        animator.addUpdateListener(
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) (animation.getAnimatedValue());
                    // On the last frame the view is set GONE before its margins are applied.
                    if (value == 0) {
                        appearingView.setVisibility(View.GONE);
                    }
                    // 使用 0.00 格式保留两位小数 0.888... -》 0.89
                    float tempVal = value * 100;
                    tempVal = Math.round(tempVal);
                    tempVal = tempVal / 100;
                    
                    applyAnimationFrame(
                        appearingView, originalHeight, tempVal, topMargin, bottomMargin);
                }
            });
        
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }
    
    /**
     * Measures with no size limit in either direction, so the result is the view's natural height
     * whatever its parent allows, even for a view that was never laid out.
     */
    public static int measureHeight(View view) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * 上移动画
     */
    public static ObjectAnimator slideOutUp(final View target) {
        if (target == null) {
            return null;
        }
        // The height is read once, so the slide distance stays fixed at the height the view had
        // when the call began.
        final int height = target.getHeight();
        ObjectAnimator animator =  ObjectAnimator.ofFloat(target, "translationY", 0, -height);
        animator.setDuration(500);   //设置动画时间
        target.setVisibility(View.VISIBLE);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentPercent = animation.getAnimatedFraction();//当前的百分比
                if (target != null) {
                    // The cast requires RelativeLayout.LayoutParams, and other params throw
                    // ClassCastException; the bottom margin follows the fraction, e.g. height 200
                    // at fraction 0.5 gives -100.
                    RelativeLayout.LayoutParams mp = (RelativeLayout.LayoutParams) target.getLayoutParams();//相对布局
                    mp.bottomMargin = -(int)(height*currentPercent);
                    target.setLayoutParams(mp);
                }
            }
        });
        return animator;
    }

    public static void showWithScale(View appearingView) {
        showWithScaleAndMargins(appearingView, DensityUtils.dpToPx(appearingView.getContext(), 10),
            DensityUtils.dpToPx(appearingView.getContext(), 10));
    }
    
    public static void showWithScaleAndMargins(
        View appearingView, int topMargin, int bottomMargin) {
        // Only a collapsed view with height 0, or one hidden as GONE, is shown; one already shown
        // is left alone.
        if (appearingView.getVisibility() != View.GONE && appearingView.getHeight() != 0) {
            return;
        }
        // The view is measured because its laid-out height is 0 or stale.
        final int height = measureHeight(appearingView);
        if (appearingView.getVisibility() == View.GONE) {
            appearingView.setVisibility(View.VISIBLE);
        }
        final View view = appearingView;
        
        ObjectAnimator animator = ObjectAnimator.ofFloat(appearingView, "scaleY", 0.0f, 1.0f);
        animator.addUpdateListener(
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) (animation.getAnimatedValue());
                    // 使用 0.00 格式保留两位小数 0.888... -》 0.89
                    float tempVal = value * 100;
                    tempVal = Math.round(tempVal);
                    tempVal = tempVal / 100;
                    
                    applyAnimationFrame(view, height, tempVal, topMargin, bottomMargin);
                }
            });
        
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }
    
    public static void setAnimatedMargins(
        View appearingView,
        int originalHeight,
        float value,
        int bottomMargin,
        int currBottomMargin) {
        // Views without layout params, or with params other than the two types below, are left
        // untouched.
        ViewGroup.LayoutParams params = appearingView.getLayoutParams();
        if (params == null) {
            return;
        }
        if (params instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams layoutParams = ((RecyclerView.LayoutParams) params);
    
            // For originalHeight 200, value 0.5 and currBottomMargin 30, the half height is 100
            // and the offset 50, so top is -50 and bottom is -(100-50-15) = -35; at value 0 both
            // are -100 and cancel the 200 px height, and at value 1 top is 0 and bottom 30. Odd
            // heights lose a pixel to integer division.
            int marginOffset = (int) (value * (originalHeight / 2));
    
            layoutParams.setMargins(
                bottomMargin, -(originalHeight / 2 - marginOffset), bottomMargin,
                -(originalHeight / 2 - marginOffset - (int) (currBottomMargin * value)));
    
            appearingView.setLayoutParams(layoutParams);
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) params);
    
            // Unlike the RecyclerView case, the full currBottomMargin applies on every frame, e.g.
            // value 0 gives -(100-0-30) = -70 for a 200 px view.
            int marginOffset = (int) (value * (originalHeight / 2));
    
            layoutParams.setMargins(
                    bottomMargin, -(originalHeight / 2 - marginOffset), bottomMargin,
                    -(originalHeight / 2 - marginOffset - currBottomMargin));
    
            appearingView.setLayoutParams(layoutParams);
        }
    }
    
    /**
     * Shared by all callers, so at most one slide-in started through slideInAndRotate runs at a
     * time, whichever view it targets.
     */
    public static ObjectAnimator bannerAnimator;
    
    /**
     * 下移动画加旋转动画
     */
    public static boolean slideInAndRotate(final View appearingView, final ImageView rotateView) {
        if (appearingView == null) {
            return false;
        }
        // A call while the previous slide-in runs returns false and neither starts a slide nor a
        // spin.
        if (bannerAnimator != null) {
            if (bannerAnimator.isRunning()) {
                return false;
            }
        }
    
        appearingView.setVisibility(View.VISIBLE);
    
        final int height = appearingView.getHeight();
        // Starts one full height above its resting place and slides down to translation 0.
        bannerAnimator = ObjectAnimator.ofFloat(appearingView, "translationY", - height, 0);
        bannerAnimator.setDuration(500);
        bannerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (appearingView != null) {
                    float currentPercent = animation.getAnimatedFraction();//当前的百分比
                    RelativeLayout.LayoutParams mp = (RelativeLayout.LayoutParams) appearingView.getLayoutParams();//相对布局
                    // The bottom margin moves from -height to 0 as the fraction goes from 0 to 1,
                    // e.g. height 200 at fraction 0.25 gives -150.
                    mp.bottomMargin = -(int)(height* (1 - currentPercent));
                    appearingView.setLayoutParams(mp);
                }
            }
        });
        if (rotateView != null) {
            // Spins at one turn per 1300 ms with a linear interpolator, repeating without end. A
            // later call's spin on the same view cancels this one.
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(rotateView, "rotation", 0f, 360f)
                    .setDuration(1300);
            animator2.setInterpolator(new LinearInterpolator());
            animator2.setRepeatCount(ValueAnimator.INFINITE);
            animator2.setAutoCancel(true);
            animator2.start();
        }
        // The slide starts after any spin, and true reports that a new slide-in began.
        bannerAnimator.start();
        return true;
    }
}
