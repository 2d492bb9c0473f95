/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk.android;

/**
 * The state of the SDK's connection to the flag service. The stand-in never connects; it keeps
 * only the mode type that listeners are told about.
 */
public interface ConnectionInformation {

    /** How the SDK gets flag data. */
    enum ConnectionMode {
        STREAMING,
        POLLING,
        BACKGROUND_POLLING,
        BACKGROUND_DISABLED,
        OFFLINE,
        SET_OFFLINE,
        SHUTDOWN
    }
}
