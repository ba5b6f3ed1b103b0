package com.quatatec.news.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 资讯频道的横向翻页容器，内部是一个 ViewPager2
 */
public class CustomerViewPager2 extends FrameLayout {
    private final ViewPager2 mViewPager;

    public CustomerViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        mViewPager.setOffscreenPageLimit(1);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mViewPager.getAdapter();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void registerOnPageChangeCallback(@NonNull final OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        });
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
