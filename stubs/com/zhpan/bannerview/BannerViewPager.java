// Stand-in for BannerViewPager (com.zhpan.bannerview / com.zhpan.indicator, not served by Maven Central): a horizontal pager
// (ViewPager2) of the adapter's pages with a page indicator and optional automatic turning, which
// goes back to the first page after the last when looping. The indicator has one look (round-ended
// dots) whatever style and slide mode are asked for.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private final IndicatorView ownIndicator;
    private IndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // When looping, this stub jumps from the last page back to page 0 without a smooth
                // scroll, and a hand swipe never wraps. In the library, a looping banner also
                // wraps when the user swipes it.
                if (next < count || canLoop) {
                    viewPager.setCurrentItem(next % count, next < count);
                    handler.postDelayed(this, interval);
                }
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ownIndicator = new IndicatorView(context);
        addView(ownIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        indicator = ownIndicator;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentPosition(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter before create");
        }
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        indicator.setPageSize(adapter.getItemCount());
        indicator.setCurrentPosition(0);
        startLoop();
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public void startLoop() {
        stopLoop();
        if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
            handler.postDelayed(turnPage, interval);
        }
    }

    public void stopLoop() {
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** Shows the pages on an indicator placed elsewhere in the layout instead of the built-in one. */
    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        ownIndicator.setVisibility(GONE);
        indicator = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    /**
     * This stub ignores the style and always draws round-ended dots, while the library draws the
     * style asked for, such as circles or dashes.
     */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    /**
     * This stub ignores the slide mode and just redraws the indicator on each page change, while
     * the library animates the indicator between pages in the chosen mode.
     */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        indicator.setSliderRadius(radius);
        return this;
    }

    /** 0 centre, otherwise Gravity values (START/END) for the built-in indicator. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity == 0 ? Gravity.CENTER_HORIZONTAL : gravity;
        LayoutParams lp = (LayoutParams) ownIndicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | indicatorGravity;
        ownIndicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) ownIndicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        ownIndicator.setLayoutParams(lp);
        return this;
    }
}
