package com.component.editcity;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.component.editcity";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
  /**
   * 控制是否打印日志，默认是false，不输出
   */
  public static final boolean LOG_DEBUG = false;
  /**
   * 是否集成模式还是独立模式，默认是false集成模式
   */
  public static final boolean IS_BUILD_MODULE = false;
}
