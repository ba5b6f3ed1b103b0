package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the map screens of the rain and typhoon details.
 */
public abstract class BaseWaterActivity<P extends IPresenter> extends BaseActivity<P> {
}
