package com.selveria.basic_push;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.selveria.basic_push";

  public static final String BUILD_TYPE = "release";

  public static final String APP_LABEL = "Sample push";

}
