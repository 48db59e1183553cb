package com.example.flutter_dc;

/**
 * AAR中 各项配置信息
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.flutter_dc";

  public static final String BUILD_TYPE = "release";
}
