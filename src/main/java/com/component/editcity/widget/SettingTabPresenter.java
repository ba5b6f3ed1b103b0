package com.component.editcity.widget;

import com.jess.arms.mvp.IPresenter;

/** The settings tab loads its data itself, so its presenter has nothing to hold. */
public class SettingTabPresenter implements IPresenter {
    @Override
    public void onDestroy() {
    }
}
