package com.comm.common_res.helper;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.comm.ads.lib.widget.AdRelativeLayoutContainer;

import unnamed.AdRequestManager;
import unnamed.IntHolder;

/**
 * The text-link ad of a list row: loaded into the row's container when the row is bound while its
 * page is resumed and the list is not scrolling; a bind during a scroll loads it when the scroll
 * ends.
 */
public class TextChainAdHelper {
    public AdRelativeLayoutContainer mContainer;
    public Lifecycle mLifecycle;
    public String mAdPosition;
    public boolean mLoaded;
    public boolean mPending;
    public int mScrollState;

    public void initAd(AdRelativeLayoutContainer container, Lifecycle lifecycle) {
        if (mContainer == container && mLifecycle == lifecycle) {
            return;
        }
        mContainer = container;
        mLoaded = false;
        if (mLifecycle != lifecycle) {
            mLifecycle = lifecycle;
            if (lifecycle != null) {
                lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_RESUME && mPending) {
                        load();
                    }
                });
            }
        }
    }

    /**
     * isFloat: whether the ad floats over the row (not used for text links, which sit in it).
     */
    public void bindData(Context context, String adPosition, boolean isFloat) {
        mAdPosition = adPosition;
        if (mLoaded) {
            return;
        }
        mPending = true;
        boolean resumed = mLifecycle == null || mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (resumed && mScrollState == 0) {
            load();
        }
    }

    /**
     * The list's scroll state (0 = idle).
     */
    public void receiveItemEvent(IntHolder scrollState) {
        mScrollState = scrollState == null ? 0 : scrollState.getValue();
        if (mScrollState == 0 && mPending) {
            load();
        }
    }

    private void load() {
        if (mContainer == null || mAdPosition == null) {
            return;
        }
        mPending = false;
        mLoaded = true;
        AdRequestManager.getInstance().requestAd(mContainer, mAdPosition);
    }
}
