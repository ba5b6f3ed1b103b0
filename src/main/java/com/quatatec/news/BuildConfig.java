package com.quatatec.news;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";

  public static final String CHANNEL_PREFIX = "yixin_";
  public static final String WEATHER_VIDEO_ACCESS_KEY = "YOUR_WEATHER_VIDEO_ACCESS_KEY";
  public static final String WEATHER_VIDEO_ACCESS_TOKEN = "YOUR_WEATHER_VIDEO_ACCESS_TOKEN";
  public static final String PACKAGE_NAME = "com.galnenix.weather";
  public static final String APP_NAME_CODE = "1";
  public static final boolean IS_BUILD_MODULE = false;
  public static final boolean LOG_DEBUG = false;
  public static final String BAIDU_NONGYE_APP_ID = "YOUR_BAIDU_NONGYE_APP_ID";
  public static final String BAIDU_IN_APP_ID = "YOUR_BAIDU_IN_APP_ID";
  public static final String BAIDU_MOBAD_APP_ID = "YOUR_BAIDU_MOBAD_APP_ID";

  public static final String LIBRARY_PACKAGE_NAME ="com.quatatec.news";
  public static final String YIDIANINFO_APPID ="YOUR_YIDIANINFO_APPID";
  public static final String YIDIANINFO_APPKEY ="YOUR_YIDIANINFO_APPKEY";
  public static final boolean USE_CANARY = false;
  public static final String YIDIANINFO_URL ="http://o.go2yd.com/open-api/op1063/";
}
