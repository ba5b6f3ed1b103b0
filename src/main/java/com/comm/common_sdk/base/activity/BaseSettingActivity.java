package com.comm.common_sdk.base.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * Base of the settings-style MVP screens (settings, feedback): a BaseBusinessPresenterActivity.
 */
public abstract class BaseSettingActivity<P extends IPresenter> extends BaseBusinessPresenterActivity<P> {
}
