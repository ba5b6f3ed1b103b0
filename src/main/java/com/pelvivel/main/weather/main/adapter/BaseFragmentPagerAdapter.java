package com.pelvivel.main.weather.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvivel.main.weather.plugs.WeatherForecastPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the main screen, one fragment class a page. Each page's fragment is made from its class
 * (no-argument constructor) when the pager first needs it, and getPrimaryItem returns the fragment
 * made for a position.
 */
public class BaseFragmentPagerAdapter extends FragmentStateAdapter {
    public final List<Class> fragmentClasses = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();
    private final List<Long> itemIds = new ArrayList<>();
    private long nextItemId;

    public BaseFragmentPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void setList(Class... classes) {
        fragmentClasses.clear();
        fragments.clear();
        itemIds.clear();
        for (Class clazz : classes) {
            fragmentClasses.add(clazz);
            fragments.add(null);
            itemIds.add(nextItemId++);
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts a page at index; an index past the end appends.
     */
    public void appendList(int index, Class clazz) {
        int position = Math.min(Math.max(index, 0), fragmentClasses.size());
        fragmentClasses.add(position, clazz);
        fragments.add(position, null);
        itemIds.add(position, nextItemId++);
        notifyItemInserted(position);
    }

    @Override
    public long getItemId(int position) {
        return itemIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemIds.contains(itemId);
    }

    /**
     * The fragment of the page at position, or null while the pager has not made it yet.
     */
    public Fragment getPrimaryItem(int position) {
        if (position < 0 || position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        try {
            Fragment fragment = (Fragment) fragmentClasses.get(position).newInstance();
            fragments.set(position, fragment);
            // The home page's provider forwards Back, new intents and results to it.
            WeatherForecastPlugin.INSTANCE.setFragmentInstance(fragment);
            return fragment;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException("cannot create page " + fragmentClasses.get(position), e);
        }
    }

    @Override
    public int getItemCount() {
        return fragmentClasses.size();
    }
}
