package app.config.launchdarkly;

import app.flags3.ApplicationInfo2;

/**
 * Collects the app's id, version, name and version name; build() hands them out as one
 * ApplicationInfo2 (fields never set stay null).
 */
public final class ApplicationInfoBuilder {

    private String applicationId;
    private String applicationVersion;
    private String applicationName;
    private String applicationVersionName;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setApplicationVersionName(String applicationVersionName) {
        this.applicationVersionName = applicationVersionName;
    }

    public ApplicationInfo2 build() {
        return new ApplicationInfo2(applicationId, applicationVersion, applicationName, applicationVersionName);
    }
}
