package com.selveria.componentuser;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selveria.componentuser";
  public static final String BUILD_TYPE = "release";
}
