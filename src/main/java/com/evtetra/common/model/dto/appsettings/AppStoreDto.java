package com.evtetra.common.model.dto.appsettings;

/**
 * Mutable fields describing one app store entry from the app settings.
 */
public class AppStoreDto {
    public String name;
    public String warningText;
    public String packageInstaller;
    public String appStoreAppUrl;
}
