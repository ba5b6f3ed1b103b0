/*
 * Host-provided ARouter service that gives the city database its application Context and a
 * push-tag report hook.
 */
package com.quatatec.sgreendb;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 宿主提供给城市数据库模块的服务（/dbModule/appmodule）
 */
public interface DBServerDelegate extends IProvider {

    Context getAppContext();

    /**
     * 关注城市变化后上报推送标签
     */
    void reportPushTag();
}
