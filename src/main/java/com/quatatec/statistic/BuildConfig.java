package com.quatatec.statistic;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quatatec.statistic";
  public static final boolean LOG_DEBUG = false;
  //当前为组件开发模式 1 组件  0 宿主
  public static final boolean IS_BUILD_MODULE = false;
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
  public static final String MidasAppId = "YOUR_MIDAS_APP_ID";
  public static final String MidasProductID = "1334";
}
