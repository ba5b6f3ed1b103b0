package com.pelvivel.galnenix.weather.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

import java.util.List;

import unnamed.ChildScrollListener;

/**
 * Pages of the home tab: one WeatherFragment per followed city, in the order of the list the
 * home tab keeps. Each page reports to the listener given here.
 */
public class WeatherAdapter extends FragmentStateAdapter {
    public final List<WeatherFragment> mFragmentList;
    public ChildScrollListener mChildScrollListener;

    public WeatherAdapter(@NonNull Fragment fragment, List<WeatherFragment> fragmentList) {
        super(fragment);
        this.mFragmentList = fragmentList;
    }

    public void setOnChildScrollLisener(ChildScrollListener listener) {
        this.mChildScrollListener = listener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        WeatherFragment fragment = mFragmentList.get(position);
        fragment.setOnChildScrollLisener(mChildScrollListener);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }

    /**
     * Pages are told apart by their fragment, so a reordered or shortened list keeps the right
     * fragment on each page.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragmentList.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (WeatherFragment fragment : mFragmentList) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
