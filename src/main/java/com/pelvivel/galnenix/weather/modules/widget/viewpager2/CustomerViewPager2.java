/*
 * Wraps a ViewPager2 built in code and filling this frame, and forwards adapter, paging, input and
 * page-limit calls to it. Page listeners of the ViewPager-style interface are adapted: each one is
 * wrapped in its own ViewPager2 callback that passes the three events straight on. The inner pager
 * is created in the constructor, so every method can use it at once.
 */
package com.pelvivel.galnenix.weather.modules.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 with a ViewPager-style page listener: the home tab's city pager and the news
 * channels' pager (one page kept on each side unless set otherwise).
 */
public class CustomerViewPager2 extends FrameLayout {
    public final ViewPager2 mViewPager;

    public CustomerViewPager2(Context context) {
        this(context, null);
    }

    public CustomerViewPager2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        // One page is kept on each side of the current one; setOffscreenPageLimit can change it
        // later.
        mViewPager.setOffscreenPageLimit(1);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        // Null until setAdapter has been called.
        return mViewPager.getAdapter();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        // Takes the same path as addOnPageChangeListener, so an OnPageChangeCallback only needs to
        // override the events it uses.
        addOnPageChangeListener(callback);
    }

    public void addOnPageChangeListener(final OnPageChangeListener listener) {
        // Each call registers a new wrapper; adding the same listener twice delivers every event
        // twice.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    public void setCurrentItem(int item) {
        // Uses ViewPager2's default, which scrolls smoothly to the page.
        mViewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setUserInputEnabled(boolean enabled) {
        // Turning input off stops swipes, while setCurrentItem still changes the page.
        mViewPager.setUserInputEnabled(enabled);
    }

    public void setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        // Reaches the layout manager through the pager's first child, taken as the RecyclerView
        // that ViewPager2 pages with.
        return ((RecyclerView) mViewPager.getChildAt(0)).getLayoutManager();
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /**
     * A listener that overrides only what it needs.
     */
    public abstract static class OnPageChangeCallback implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
