package com.example.basic_permission;

/**
 * AAR中 各项配置信息
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.basic_permission";

  public static final String BUILD_TYPE = "release";
}
