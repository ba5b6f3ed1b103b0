/*
 * Static helpers that set how an activity's status bar looks: a solid color, a transparent or
 * translucent bar for edge-to-edge layouts, or a bar that changes color as a
 * CollapsingToolbarLayout folds. Each helper changes window flags and the bar color. It then turns
 * off fitsSystemWindows on the content root's first child and requests insets again, so the new
 * layout rules take effect. Color changes driven by scrolling go through animateStatusBarColor.
 * That method keeps one static ValueAnimator shared by every window, so starting a new color
 * animation cancels the one already running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 状态栏设置工具类
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class StatusBarUtil {

    // 动画缓存
    public static ValueAnimator colorAnimator;
    
    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Reads the platform dimen status_bar_height. getIdentifier returns 0 when no such
        // resource exists, and the method then returns 0.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // getDimensionPixelOffset truncates the pixel size to an int.
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }
    
    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // Translucent status is cleared and system bar backgrounds are enabled, because the window
        // paints the setStatusBarColor value only under those flags. Resetting system UI
        // visibility to 0 also drops LAYOUT_FULLSCREEN left by an earlier setTransparentStatusBar
        // call.
        Window window = activity.getWindow();

        // 清除之前的设置
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 添加需要的Flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 设置状态栏颜色
        window.setStatusBarColor(color);

        // 重置系统UI标志
        window.getDecorView().setSystemUiVisibility(0);

        // 处理布局适配
        ViewGroup contentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        // Only the content root's first child is changed, and an empty content view is left alone;
        // requestApplyInsets makes that child lay out again with the new setting.
        View child = contentView.getChildAt(0);
        if (child != null) {
            ViewCompat.setFitsSystemWindows(child, false);
            ViewCompat.requestApplyInsets(child);
        }
    }
    
    /**
     * 为CollapsingToolbarLayout设置状态栏透明和动画
     */
    public static void setupCollapsingToolbar(final Activity activity, AppBarLayout appBarLayout, 
                                            final CollapsingToolbarLayout collapsingToolbar, 
                                            Toolbar toolbar, int finalColor) {
        // Starts from a transparent bar so an image in the app bar shows behind it; after that the
        // color follows the scroll state.
        final Window window = activity.getWindow();

        // 清除之前的设置
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 添加需要的Flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 设置状态栏颜色为透明，便于图片穿透
        window.setStatusBarColor(Color.TRANSPARENT);

        // 重置系统UI标志
        window.getDecorView().setSystemUiVisibility(0);

        // 设置系统窗口监听
        ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbar, (v, insets) -> insets);
        
        // 处理布局适配
        ViewGroup contentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        View child = contentView.getChildAt(0);
        if (child != null) {
            ViewCompat.setFitsSystemWindows(child, false);
            ViewCompat.requestApplyInsets(child);
        }
        
        // 对于CoordinatorLayout布局，禁用fitsSystemWindows
        View parent = (View) appBarLayout.getParent();
        // The parent, the AppBarLayout and the Toolbar all stop fitting system windows, so none of
        // them adds its own status bar padding on top of the adjustment below.
        parent.setFitsSystemWindows(false);
        appBarLayout.setFitsSystemWindows(false);
      toolbar.setFitsSystemWindows(false);

        // 调整Toolbar高度以适应状态栏
        if (toolbar.getTag() == null) {
            // The cast needs the Toolbar to be a direct child of a CollapsingToolbarLayout. The
            // Toolbar tag marks that the status bar height was already added; without it, each
            // call would grow the Toolbar again. Example: a height of 168 px with a 72 px status
            // bar becomes 240 px, and the top padding rises by 72 px, so the Toolbar content sits
            // below the bar.
            CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(activity);
            layoutParams.height += statusBarHeight;
            toolbar.setLayoutParams(layoutParams);
            toolbar.setPadding(toolbar.getPaddingLeft(), 
                             toolbar.getPaddingTop() + statusBarHeight, 
                             toolbar.getPaddingRight(), 
                             toolbar.getPaddingBottom());
            toolbar.setTag(true);
        }
        
        // 获取当前AppBarLayout的行为
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // The cast needs the AppBarLayout to sit in a CoordinatorLayout; a null or other behavior
        // leaves the bar transparent.
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        
        // 初始设置状态栏颜色
        if (behavior instanceof AppBarLayout.Behavior) {
            // 根据当前AppBarLayout的滚动位置设置状态栏颜色
            int currentOffset = ((AppBarLayout.Behavior) behavior).getTopAndBottomOffset();
            // Collapsed means the scrolled distance has passed the height minus the scrim trigger.
            // Example: height 600 and trigger 200 give 400; an offset of -450 counts as collapsed
            // and sets finalColor, while an offset of -300 stays transparent.
            if (Math.abs(currentOffset) > appBarLayout.getHeight() - collapsingToolbar.getScrimVisibleHeightTrigger()) {
                // 已经折叠，设置最终颜色
                window.setStatusBarColor(finalColor);
            } else {
                // 还没折叠，设置透明
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else {
            // 如果behavior为空或不是AppBarLayout.Behavior，默认设置为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        
        // 设置CollapsingToolbarLayout确保它不会应用额外的排版
        collapsingToolbar.setFitsSystemWindows(false);
        
        // 根据AppBarLayout的滚动，设置状态栏颜色
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Uses the same threshold as the initial check, and starts an animation only when the
            // bar's current color is not already the target.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 折叠时渐变到最终颜色
                if (Math.abs(verticalOffset) > appBarLayout.getHeight() - collapsingToolbar.getScrimVisibleHeightTrigger()) {
                    if (window.getStatusBarColor() != finalColor) {
                        animateStatusBarColor(window.getStatusBarColor(), finalColor, 
                                collapsingToolbar.getScrimAnimationDuration(), window);
                    }
                } else if (window.getStatusBarColor() != Color.TRANSPARENT) {
                    // 展开时渐变回透明
                    animateStatusBarColor(window.getStatusBarColor(), Color.TRANSPARENT, 
                            collapsingToolbar.getScrimAnimationDuration(), window);
                }
            }
        });
      
        // 使CollapsingToolbarLayout的内容区域也禁用系统窗口适配
        collapsingToolbar.getChildAt(0).setFitsSystemWindows(false);
        
        // 设置CollapsingToolbarLayout的状态栏遮罩颜色
        collapsingToolbar.setStatusBarScrimColor(finalColor);
    }
    
    /**
     * 状态栏颜色动画
     */
    public static void animateStatusBarColor(int startColor, int endColor, long duration, Window window) {
        // Only one color animation runs at a time; a running one is cancelled before the new one
        // starts from startColor.
        if (colorAnimator != null) {
            colorAnimator.cancel();
        }
        
        // ofArgb blends each ARGB channel, so a change from transparent to an opaque color also
        // fades in alpha.
        colorAnimator = ValueAnimator.ofArgb(startColor, endColor).setDuration(duration);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if (window != null) {
                    window.setStatusBarColor((Integer) animator.getAnimatedValue());
                }
            }
        });
        colorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The identity check stops an older animator that finishes late from clearing the
                // field after it points to a newer one.
                if (colorAnimator == animation) {
                    colorAnimator = null;
                }
            }
        });
        colorAnimator.start();
    }
  /**
   * 设置透明状态栏，适用于沉浸式布局
   * @param activity Activity
   * @param fullyTransparent true为完全透明并让布局延伸到状态栏，false为半透明状态栏
   */
  public static void setTransparentStatusBar(Activity activity, boolean fullyTransparent) {
    Window window = activity.getWindow();
    
    // 添加绘制系统栏背景的标志
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    
    // When true, the bar is transparent and content is laid out under it through LAYOUT_STABLE and
    // LAYOUT_FULLSCREEN. When false, the translucent status flag is used, which shows the system's
    // translucent bar instead of the setStatusBarColor value, and the UI flags are reset.
    if (fullyTransparent) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      );
    } else {
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(0);
    }
    
    // 处理布局适配
    ViewGroup contentView = window.findViewById(Window.ID_ANDROID_CONTENT);
    // As in the other helpers, the content root's first child stops fitting system windows and
    // gets its insets again.
    View child = contentView.getChildAt(0);
    if (child != null) {
      ViewCompat.setFitsSystemWindows(child, false);
      ViewCompat.requestApplyInsets(child);
    }
  }
}
