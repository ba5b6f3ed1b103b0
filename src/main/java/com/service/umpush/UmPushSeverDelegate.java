/*
 * Declares the push setup calls an ARouter IProvider exposes: pre-initializing with a key and
 * channel, counting an app start, and initializing with a config.
 */
package com.service.umpush;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.UmPushConfig;

public interface UmPushSeverDelegate extends IProvider {

  void preInit(Context context, String umengPushId, String channel);

  void appStartCensus(Context context);

  void initManager(Context context, UmPushConfig umPushConfig);
}
