/*
 * Forwards push setup calls to the shared UmPushManager singleton, unchanged. ARouter finds it by
 * its route path. The init method comes from IProvider, not UmPushSeverDelegate, and does nothing.
 */
package com.norbero.umpush;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.umpush.UmPushSeverDelegate;

import unnamed.UmPushConfig;

@Route(path = "/umpush/umpushImpl")
public class UmPushDelegateImpl implements UmPushSeverDelegate {

  @Override
  public void preInit(Context context, String umengSdkKey, String channel) {
    UmPushManager.INSTANCE.preInit(context,umengSdkKey,channel);
  }

  @Override
  public void appStartCensus(Context context) {
    UmPushManager.INSTANCE.appStartCensus(context);
  }

  @Override
  public void initManager(Context context, UmPushConfig umPushConfig) {
    UmPushManager.INSTANCE.init(context,umPushConfig);
  }

  @Override
  public void init(Context context) {

  }
}
