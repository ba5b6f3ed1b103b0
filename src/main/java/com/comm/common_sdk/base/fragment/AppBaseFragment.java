package com.comm.common_sdk.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the tab and page fragments. The content is the layout of getLayoutId, or, when that is 0,
 * the view of getBindView (a ViewBinding root). setupView runs once the view exists; lazyFetchData
 * runs the first time the fragment is resumed, that is when its page is first shown. The host
 * calls initCurrentData and onStatisticResume when the page's tab is selected.
 */
public abstract class AppBaseFragment<P extends IPresenter> extends BaseFragment<P> {

    public boolean hasFetchData = false;

    /**
     * Set when a refresh was asked for before the page was first shown; the first show then
     * refreshes.
     */
    public boolean forceUpdate = false;

    public abstract int getLayoutId();

    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void setupView(View view) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return getBindView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasFetchData || forceUpdate) {
            hasFetchData = true;
            forceUpdate = false;
            lazyFetchData();
        }
    }

    /**
     * True while the page has not been shown yet: a refresh asked for now is left to its first
     * show (forceUpdate is set).
     */
    public boolean enableLazyFetch() {
        if (!hasFetchData) {
            forceUpdate = true;
            return true;
        }
        return false;
    }

    /**
     * The same for a refresh after a network change.
     */
    public boolean enableLazyFetchForNetwork() {
        return enableLazyFetch();
    }

    /**
     * Refreshes the page now, or at its first show.
     */
    public void forceUpdate() {
        if (!enableLazyFetch()) {
            lazyFetchData();
        }
    }

    /**
     * Loads the page's data; runs once, when the page is first shown.
     */
    public void lazyFetchData() {
    }

    public Activity getParentActivity() {
        return getActivity();
    }

    /**
     * The statistics page id of this page; "" when it has none.
     */
    public String getCurrentPageId() {
        return "";
    }

    /**
     * The page's tab was selected; sourceFromPage is the page id of the tab left.
     */
    public void onStatisticResume(String sourceFromPage) {
    }

    /**
     * The page's tab was selected; currentPage is the sub-page to show.
     */
    public void initCurrentData(int currentPage) {
    }

    /**
     * The network state changed.
     */
    public void updateNetwork(boolean first, boolean second) {
    }
}
