/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk.android.integrations;

/** The app's id, name and versions as sent with flag requests. */
public final class ApplicationInfoBuilder {

    private String applicationId;
    private String applicationName;
    private String applicationVersion;
    private String applicationVersionName;

    public ApplicationInfoBuilder applicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    public ApplicationInfoBuilder applicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

    public ApplicationInfoBuilder applicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
        return this;
    }

    public ApplicationInfoBuilder applicationVersionName(String applicationVersionName) {
        this.applicationVersionName = applicationVersionName;
        return this;
    }
}
