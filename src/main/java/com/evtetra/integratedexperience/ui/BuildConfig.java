package com.evtetra.integratedexperience.ui;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.evtetra.integratedexperience.ui";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL_NAME = "Q_Notifications_NAME";
    public static final String CHANNEL_ID = "Q_Notifications_ID";

}
