/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk.android;

import java.util.Map;

/** Changes the headers of a flag request before it is sent; the stand-in sends no request. */
public interface LDHeaderUpdater {

    void updateHeaders(Map<String, String> headers);
}
