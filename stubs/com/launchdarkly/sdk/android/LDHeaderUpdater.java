/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk.android;

/**
 * What changes the headers of a flag request before it is sent. The stand-in sends no request, so
 * nothing calls it; the app's connection settings only keep one.
 */
public interface LDHeaderUpdater {
}
