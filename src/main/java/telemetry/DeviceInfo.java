/*
 * Immutable snapshot of device and app values, filled through the nested Builder and read through
 * the ExtendedInfo getters. build() copies every builder field into a new object, so later setter
 * calls on the same builder leave objects already built unchanged. DeviceInfoProvider creates one
 * of these from Build constants and the app's package name and caches it.
 */
package telemetry;

import app.telemetry.AppVersion;
import app.telemetry.ExtendedInfo;

class DeviceInfo implements ExtendedInfo {

    private final String manufacturer;
    private final String model;
    private final boolean tablet;
    private final String osName;
    private final String osVersion;
    private final AppVersion clientInfo;
    private final String packageName;

    /**
     * getAppId reports manufacturer, getAppName osVersion, isDebuggable the tablet flag,
     * getInstallerPackage model, getBuildType osName and getSignature packageName, each returned
     * as stored.
     */
    @Override
    public String getAppId() {
        return manufacturer;
    }

    @Override
    public String getAppName() {
        return osVersion;
    }

    @Override
    public boolean isDebuggable() {
        return tablet;
    }

    @Override
    public AppVersion getAppVersion() {
        return clientInfo;
    }

    @Override
    public String getInstallerPackage() {
        return model;
    }

    @Override
    public String getBuildType() {
        return osName;
    }

    @Override
    public String getSignature() {
        return packageName;
    }

    /**
     * A field the caller never set stays null, or false for tablet, because values come straight
     * from the builder's defaults.
     */
    private DeviceInfo(final Builder builder) {
        this.manufacturer = builder.manufacturer;
        this.model = builder.model;
        this.tablet = builder.tablet;
        this.osName = builder.osName;
        this.osVersion = builder.osVersion;
        this.clientInfo = builder.clientInfo;
        this.packageName = builder.packageName;
    }

    /**
     * Each setter stores its value and returns the same builder so calls chain; they may come in
     * any order, and a repeated call keeps only the last value.
     */
    public static class Builder {
        private String manufacturer;
        private String model;
        private boolean tablet;
        private String osName;
        private String osVersion;
        private AppVersion clientInfo;
        private String packageName;

        public ExtendedInfo build() {
            return new DeviceInfo(this);
        }

        public Builder clientInfo(AppVersion clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder tablet(boolean isTablet) {
            this.tablet = isTablet;
            return this;
        }

        public Builder manufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public Builder osName(String osName) {
            this.osName = osName;
            return this;
        }

        public Builder osVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }
    }
}
