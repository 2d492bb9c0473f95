package app.flags3;

/**
 * The application's id, version, name and version name, as the platform info chain hands them to
 * the flag client. A null id means the application is not known (the chain then asks its next link).
 */
public final class ApplicationInfo2 {

    private final String applicationId;
    private final String applicationVersion;
    private final String applicationName;
    private final String applicationVersionName;

    public ApplicationInfo2(String applicationId, String applicationVersion, String applicationName,
            String applicationVersionName) {
        this.applicationId = applicationId;
        this.applicationVersion = applicationVersion;
        this.applicationName = applicationName;
        this.applicationVersionName = applicationVersionName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationVersionName() {
        return applicationVersionName;
    }
}
