package com.pelvivel.main.weather.modules.settings.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import unnamed.SettingsContract;

/**
 * Model of the settings screen. The push switches themselves are kept in SharedPrefs by the
 * screen.
 */
public class PushSwitchModel extends BaseModel implements SettingsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PushSwitchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
