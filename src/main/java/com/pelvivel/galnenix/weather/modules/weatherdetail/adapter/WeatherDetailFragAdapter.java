/*
 * Hands a list of WeatherDetailsFragment instances to a ViewPager2 and gives each one the current
 * callback when it is fetched. Item ids are each fragment's identity hash. After replace swaps the
 * list, containsItem lets FragmentStateAdapter keep fragments that are still present. Set the
 * callback before pages are created, because only fragments fetched afterwards receive it.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;

import java.util.List;

import unnamed.WeatherDetailsCallback;

public class WeatherDetailFragAdapter extends FragmentStateAdapter {
    /**
     * Assigned from outside. getCurFragment returns it only when it is a WeatherDetailsFragment,
     * and null otherwise.
     */
    public Fragment mCurrentPrimaryItem = null;
    public WeatherDetailsCallback mCallback;
    public List<WeatherDetailsFragment> fragmentList;

    public WeatherDetailFragAdapter(Lifecycle lifecycle, @NonNull FragmentManager fm,List<WeatherDetailsFragment> fragmentList) {
        super(fm, lifecycle);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }

    public WeatherDetailsFragment getCurFragment() {
        if (mCurrentPrimaryItem instanceof WeatherDetailsFragment) {
            return (WeatherDetailsFragment) mCurrentPrimaryItem;
        }
        return null;
    }

    public Fragment getCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }

    public Fragment getItem(int pos) {
        // The callback is set again on every fetch, so a fragment gets the callback held at the
        // moment it is created.
        fragmentList.get(pos).setWeatherDetailsCallback(mCallback);
        return fragmentList.get(pos);
    }

    @Override
    public int getItemCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Uses the same identity hash that containsItem compares, so ids and membership checks
        // agree.
        return System.identityHashCode(fragmentList.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        // A null list means no items, which matches getItemCount returning 0.
        if (fragmentList == null) {
            return false;
        }
        for (WeatherDetailsFragment fragment : fragmentList) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }

    public void replace(List<WeatherDetailsFragment> newList){
        // The given list is stored as is. notifyDataSetChanged makes the pager query item ids and
        // containsItem again.
        this.fragmentList = newList;
        notifyDataSetChanged();
    }

    public void setWeatherDetailsCallback(WeatherDetailsCallback callback) {
        this.mCallback = callback;
    }
}
