/*
 * Binds the main activity layout's three named views to final fields so callers reach them without
 * lookups. Either inflate overload inflates the layout unattached, optionally adds it to the
 * parent, then hands the root to bind. bind looks each view up by id and fails with the resource
 * name of the first id it cannot find.
 */
package com.pelvivel.main.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galnenix.weather.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * View binding of activity_weather_main: the page pager above the bottom tab bar.
 */
public final class ActivityWeatherMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final PageNavigationView navTab;

    @NonNull
    public final RelativeLayout relBottomTab;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityWeatherMainBinding(@NonNull RelativeLayout rootView, @NonNull PageNavigationView navTab,
            @NonNull RelativeLayout relBottomTab, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.navTab = navTab;
        this.relBottomTab = relBottomTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so bind receives the
        // inflated root and not the parent that an attaching inflate would return. When
        // attachToParent is true, parent must not be null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_weather_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeatherMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. A break therefore leaves the id of the
        // first view that was not found, and the code after the block turns that id into the
        // exception message.
        missingId: {
            id = R.id.nav_tab;
            PageNavigationView navTab = rootView.findViewById(id);
            if (navTab == null) {
                break missingId;
            }

            id = R.id.rel_bottom_tab;
            RelativeLayout relBottomTab = rootView.findViewById(id);
            if (relBottomTab == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here rather than the missing-view exception.
            return new ActivityWeatherMainBinding((RelativeLayout) rootView, navTab, relBottomTab, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
