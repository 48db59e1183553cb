package com.selveria.basic;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.selveria.basic";

  // The environment (API host) can be switched only in builds made for testing.
  public static final boolean isCanChangeHOST = false;

  // Crash reports of a debug build are kept out of Crashlytics.
  public static final boolean isCrashlyticsDebug = false;
}
