package com.evtetra.integratedexperience.network;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.evtetra.integratedexperience.network";

  public static final String BUILD_TYPE = "release";

  public static final String PUBNUB_DEV_SUBSCRIBE_KEY = "YOUR_PUBNUB_DEV_SUBSCRIBE_KEY";

  public static final String PUBNUB_STAGING_SUBSCRIBE_KEY = "YOUR_PUBNUB_STAGING_SUBSCRIBE_KEY";

  public static final String PUBNUB_PROD_SUBSCRIBE_KEY = "YOUR_PUBNUB_PROD_SUBSCRIBE_KEY";

  public static final String PUBNUB_DEV_PUBLISH_KEY = "YOUR_PUBNUB_DEV_PUBLISH_KEY";

  public static final String PUBNUB_STAGING_PUBLISH_KEY = "YOUR_PUBNUB_STAGING_PUBLISH_KEY";

  public static final String PUBNUB_PROD_PUBLISH_KEY = "YOUR_PUBNUB_PROD_PUBLISH_KEY";

  public static final String PUBNUB_CHANNEL = "live-stream-chat-moderation";

  /**
   * Mux Data
   */
  public static final String MUX_DATA_ENV_KEY_DEV = "YOUR_MUX_DATA_ENV_KEY_DEV";

  public static final String MUX_DATA_ENV_KEY_STAGING = "YOUR_MUX_DATA_ENV_KEY_STAGING";

  public static final String MUX_DATA_ENV_KEY_PROD = "YOUR_MUX_DATA_ENV_KEY_PROD";

  public static final String VERSION_NAME = "IE-SDK-1.22.0-SNAPSHOT";
}
