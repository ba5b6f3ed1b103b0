/*
 * Static helpers that size an ad view from DeviceUtils.getScreenWidth minus a caller-given
 * horizontal padding in pixels. One method makes the view that full width with height at width /
 * 1.78. The others halve the width into two columns and derive the height from a fixed ratio, a
 * fixed extra 73 dp, or a caller offset. Each writes width and height into layout params and
 * passes them back through setLayoutParams so the view is laid out again.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DeviceUtils;

/**
 * 广告视图尺寸工具类
 * 提供计算和应用广告视图尺寸的方法
 */
public class AdViewSizer {
    
    /**
     * 应用宽高比宽度
     * 
     * @param context 上下文
     * @param adView 广告视图
     * @param padding 左右padding间距（像素）
     */
    public static void applyAspectRatio(Context context, View adView, int padding) {
        if (adView == null) {
            return;
        }
        
        // No null check here, so the view must already have margin layout params. padding is
        // subtracted once, so it stands for both sides together: screen 1080 and padding 60 give
        // width 1020 and height 1020 / 1.78 = 573.03, truncated to 573.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adView.getLayoutParams();
        int screenWidth = DeviceUtils.getScreenWidth(context);
        int contentWidth = screenWidth - padding;
        
        // 设置缩放关系
        params.width = (int) contentWidth;
        params.height = (int) ((float) params.width / 1.78f);
        adView.setLayoutParams(params);
    }
    
    /**
     * 应用一行两列的缩放关系
     * 
     * @param context 上下文
     * @param adView 广告视图
     * @param padding 左右padding间距（像素）
     */
    public static void applyCardSize(Context context, View adView, int padding) {
        if (adView == null) {
            return;
        }
        
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adView.getLayoutParams();
        // A view without params gets new wrap-content ones, so the sizes below still have a place
        // to go.
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        
        int screenWidth = DeviceUtils.getScreenWidth(context);
        // The half is truncated to an int: screen 1080 and padding 40 give 520, and height 520 /
        // 1.4 = 371.43 becomes 371.
        int itemWidth = (int) ((screenWidth - padding) / 2.0f);
        
        // 设置缩放关系
        params.width = itemWidth;
        params.height = (int) ((float) params.width / 1.4f);
        adView.setLayoutParams(params);
    }
    
    /**
     * 应用一行两列的缩放关系，高度额外增加73dp
     * 
     * @param context 上下文
     * @param adView 广告视图
     * @param padding 左右padding间距（像素）
     */
    public static void applyCardHeight(Context context, View adView, int padding) {
        if (adView == null) {
            return;
        }
        
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        
        int screenWidth = DeviceUtils.getScreenWidth(context);
        int itemWidth = (int) ((screenWidth - padding) / 2.0f);
        
        // 设置缩放关系
        params.width = itemWidth;
        // The 73 dp extra goes through DensityUtils.dp2px and is added after the ratio height is
        // truncated.
        params.height = (int) ((float) params.width / 1.4f) + DensityUtils.dp2px(context, 73.0f);
        adView.setLayoutParams(params);
    }
    
    /**
     * 应用一行两列的缩放关系，高度包含额外偏移值
     * 
     * @param context 上下文
     * @param adView 广告视图
     * @param adAdjustHeightValue 额外高度偏移值（像素）
     * @param padding 左右padding间距（像素）
     */
    public static void applyHeightWithOffset(Context context, View adView, int adAdjustHeightValue, int padding) {
        if (adView == null) {
            return;
        }
        
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        
        int screenWidth = DeviceUtils.getScreenWidth(context);
        int itemWidth = (int) ((screenWidth - padding) / 2.0f);
        
        // 设置缩放关系
        params.width = itemWidth;
        // Here the offset is added before the cast, so both parts truncate together: 371.43 + 10
        // gives 381; a negative offset shrinks the view.
        params.height = (int) ((float) params.width / 1.4f + adAdjustHeightValue);
        adView.setLayoutParams(params);
    }
    
    /**
     * 应用RecyclerView Item的宽高（外露两列）
     * 
     * @param context 上下文
     * @param adView 广告视图
     * @param padding 左右padding间距（像素）
     */
    public static void applyRecyclerItemSize(Context context, View adView, int padding) {
        if (adView == null) {
            return;
        }
        
        // The cast needs the RecyclerView.LayoutParams a RecyclerView child carries; any other
        // params type throws ClassCastException, while missing params leave the view untouched.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) adView.getLayoutParams();
        if (params == null) {
            return;
        }
        
        int screenWidth = DeviceUtils.getScreenWidth(context);
        int itemWidth = (int) ((screenWidth - padding) / 2.0f);
        
        // 设置缩放关系
        params.width = itemWidth;
        // Width 520 gives 520 * 0.8895349 = 462.56, truncated to 462.
        params.height = (int) ((float) params.width * 0.8895349f);
        adView.setLayoutParams(params);
    }
    
    /**
     * 应用Relative Item的宽高（外露两列）
     * 
     * @param context 上下文
     * @param adView 广告视图
     * @param padding 左右padding间距（像素）
     */
    public static void applyRelativeItemSize(Context context, View adView, int padding) {
        if (adView == null) {
            return;
        }
        
        // Same sizing as applyRecyclerItemSize, for a view whose params are
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView.getLayoutParams();
        if (params == null) {
            return;
        }
        
        int screenWidth = DeviceUtils.getScreenWidth(context);
        int itemWidth = (int) ((screenWidth - padding) / 2.0f);
        
        // 设置缩放关系
        params.width = itemWidth;
        params.height = (int) ((float) params.width * 0.8895349f);
        adView.setLayoutParams(params);
    }
}
