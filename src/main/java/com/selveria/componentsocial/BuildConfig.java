package com.selveria.componentsocial;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selveria.componentsocial";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dcfx-search";
}
