package com.selveria.componentmember_export;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.selveria.componentmember_export";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
