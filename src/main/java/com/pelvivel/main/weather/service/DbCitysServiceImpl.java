/*
 * Registered with ARouter at the path below, it gives the database module the application context
 * and forwards push-tag reporting to PushTagUtils.syncTags. Its init does nothing.
 */
package com.pelvivel.main.weather.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.main.weather.app.MainApp;
import com.quatatec.sgreendb.DBServerDelegate;

import unnamed.PushTagUtils;

@Route(path = "/dbModule/appmodule")
public class DbCitysServiceImpl implements DBServerDelegate {
    @Override
    public void init(Context context) {

    }
    @Override
    public Context getAppContext() {
        return MainApp.getContext();
    }

    @Override
    public void reportPushTag() {
        PushTagUtils.syncTags();
    }

}
