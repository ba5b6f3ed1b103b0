package com.comm.common_sdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the MVP screens. A screen either returns its layout from initView, or returns 0 and hands
 * its content over as a view from getBindingView (a ViewBinding root). The binding view is set as
 * content before the arms life cycle runs, so initData can use it. setStatusBar runs once the
 * content is in place.
 */
public abstract class BaseBusinessPresenterActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        View bindingView = getBindingView(savedInstanceState);
        if (bindingView != null) {
            setContentView(bindingView);
        }
        super.onCreate(savedInstanceState);
        setStatusBar();
    }

    /**
     * The content view of a screen whose initView returns 0; null when initView gives the layout.
     */
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        return null;
    }

    public void setStatusBar() {
    }

    /**
     * Whether the screen draws under the status bar.
     */
    public boolean isUseFullScreenMode() {
        return false;
    }
}
