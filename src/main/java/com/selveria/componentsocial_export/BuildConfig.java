package com.selveria.componentsocial_export;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selveria.componentsocial_export";
  public static final String BUILD_TYPE = "release";
}
