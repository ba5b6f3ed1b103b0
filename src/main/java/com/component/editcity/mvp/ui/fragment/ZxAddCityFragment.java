package com.component.editcity.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.component.editcity.callbacks.RefreshCallback;

/**
 * The lower part of the add-city screen, under the search bar: the quick-add page (located city
 * and recommended areas), which it hosts and hands refresh requests to.
 */
public class ZxAddCityFragment extends Fragment {
    public QuickAddFragment quickAddFragment;

    public static ZxAddCityFragment newInstance() {
        ZxAddCityFragment fragment = new ZxAddCityFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        frameLayout.setId(View.generateViewId());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quickAddFragment = QuickAddFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(view.getId(), quickAddFragment)
                .commitNowAllowingStateLoss();
    }

    /** Loads the recommended areas again; refreshCallback is told once they are shown. */
    public void requestRefreshRecommendAreas(@NonNull RefreshCallback refreshCallback) {
        if (quickAddFragment != null) {
            quickAddFragment.requestRefreshRecommendAreas(refreshCallback);
        }
    }
}
