package com.selveria.componenttrade_export;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  
  public static final String LIBRARY_PACKAGE_NAME = "com.selveria.componenttrade_export";
  
  public static final String BUILD_TYPE = "release";
}
