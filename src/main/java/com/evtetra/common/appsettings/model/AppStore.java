/*
 * Value holder for one app store entry: four strings set once in the constructor and returned
 * unchanged by the getters.
 */
package com.evtetra.common.appsettings.model;

public class AppStore {

    private final String name;
    private final String warningText;
    private final String appStoreAppUrl;
    private final String packageInstaller;

    /**
     * All four parameters are String, so callers must keep the order name, warningText,
     * appStoreAppUrl, packageInstaller; a swapped call still compiles.
     */
    public AppStore(String name, String warningText, String appStoreAppUrl, String packageInstaller) {
        this.name = name;
        this.warningText = warningText;
        this.appStoreAppUrl = appStoreAppUrl;
        this.packageInstaller = packageInstaller;
    }

    public String getAppStoreAppUrl() {
        return appStoreAppUrl;
    }

    public String getName() {
        return name;
    }

    public String getPackageInstaller() {
        return packageInstaller;
    }

    public String getWarningText() {
        return warningText;
    }
}
