/*
 * Presenter joining the settings contract's model and view; it adds no behaviour to BasePresenter.
 */
package com.pelvivel.main.weather.modules.settings.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import unnamed.SettingsContract;

/**
 * Presenter of the settings screen.
 */
public class PushSwitchPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View> {
    public PushSwitchPresenter(SettingsContract.Model model, SettingsContract.View rootView) {
        super(model, rootView);
    }
}
