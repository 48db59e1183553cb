package com.selveria.componenttrade;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.selveria.componenttrade";
  public static final String BUILD_TYPE = "release";
  public static final String COMPANY_NAME = "Example Markets Ltd";
}
