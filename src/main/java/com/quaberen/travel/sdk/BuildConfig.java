package com.quaberen.travel.sdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "com.quaberen.travel.sdk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.quaberen.travel.sdk";
    public static final boolean RATING_FEATURES_ENABLED = false;
    public static final boolean SUBSCRIPTIONS_FEATURE_ENABLED = false;
    public static final boolean SHARING_HOTELS_ENABLED = false;
    public static final boolean SHARING_TICKETS_ENABLED = false;
}
