/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk.android;

/**
 * The SDK's flag data model. The stand-in receives no flags, so a flag carries nothing here.
 */
public abstract class DataModel {

    private DataModel() {
    }

    /** One flag as received from the flag service. */
    public static final class Flag {
    }
}
