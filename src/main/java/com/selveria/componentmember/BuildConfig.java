package com.selveria.componentmember;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.selveria.componentmember";

  public static final String BUILD_TYPE = "release";
}
