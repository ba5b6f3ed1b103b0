/*
 * Shows one ad slot in the list and asks AdRequestManager for an ad only when the host lifecycle
 * is resumed and the container is attached to a window. bindData sets the container's visibility
 * from the bean on every call. On the first bind only, it registers a lifecycle observer and a
 * window-status listener, which share the isExpose, isOnResume and isFocus flags. Each callback
 * checks the other's flag, so whichever of resume or attach arrives second triggers the request,
 * provided the current bean has isShowAd set.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R2;
import com.comm.ads.lib.widget.AdRelativeLayoutContainer;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15AdItemBean;

import java.util.List;

import unnamed.AdRequestManager;
import unnamed.WindowListener;
import unnamed.Logger;

/**
 * description ：广告
 */
public class Detail15AdItemHolder extends CommItemHolder<Detail15AdItemBean> {

    public boolean isExpose = false;
    public boolean isFocus = false;
    public boolean isOnResume = false;
    public boolean isLoad = false;
    public Detail15AdItemBean mBean;
    public WindowListener mViewStatusListener;

    @BindView(R2.id.rl_ad_item_root)
    public AdRelativeLayoutContainer mRootView;

    public Lifecycle mLifecycle;

    /**
     * The lifecycle must be non-null, since the first bindData adds an observer to it.
     */
    public Detail15AdItemHolder(@NonNull View itemView, Lifecycle lifecycle) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mLifecycle = lifecycle;
    }

    @Override
    public void bindData(Detail15AdItemBean data, List<Object> payloads) {

        Logger.log(TAG, TAG + "->bindData()->adPosition:" + data.adPosition);
        // Kept in a field so the callbacks registered on the first bind read the most recently
        // bound bean rather than the first one.
        this.mBean = data;
        if (mBean.isShowAd) {
            mRootView.setVisibility(View.VISIBLE);
        } else {
            mRootView.setVisibility(View.GONE);
        }
        // Guards registration so later binds only refresh mBean and visibility; without it each
        // rebind would add another lifecycle observer, and one resume would fire several requests.
        if (isLoad) {
            return;
        }
        isLoad = true;
        Logger.log(TAG, "AdsHalfItemHolder  on resume");
        mLifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                Logger.log(TAG, "AdsHalfItemHolder  on resume");
                if (isExpose && mBean.isShowAd) {
                    AdRequestManager.getInstance().requestAd(mRootView, mBean.adPosition);
                    // The logged adPosition comes from the bean captured at the first bind, while
                    // the request above uses mBean.
                    Logger.log(TAG, "request1->adPosition:" + data.adPosition);
                }
                isOnResume = true;
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                Logger.log(TAG, "AdsHalfItemHolder  on pause");
                isOnResume = false;
                // If the window had lost focus by pause time, exposure drops to false, and the
                // next resume makes no request until the view is attached again.
                isExpose = isFocus;
            }
        });
        mViewStatusListener = new WindowListener() {
            @Override
            public void onAttachToWindow() {
                Logger.log(TAG, "AdsHalfItemHolder onAttachToWindow   expose:true");
                isExpose = true;
                if (isOnResume && mBean.isShowAd) {
                    AdRequestManager.getInstance().requestAd(mRootView, mBean.adPosition);
                    Logger.log(TAG, "request2->adPosition:" + data.adPosition);
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
            }

            @Override
            public void onDetachFromWindow() {
                isExpose = false;
                Logger.log(TAG, "AdsHalfItemHolder onDetachFromWindow  expose:false");
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                isFocus = hasWindowFocus;
            }

            @Override
            public void onDispatchTouchEvent(MotionEvent event) {
            }
        };

        mRootView.setViewStatusListener(mViewStatusListener);
    }
}
