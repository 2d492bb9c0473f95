/*
 * Chain link that returns the ApplicationInfo2 it was given and defers to the next link when its
 * id is null. Every other query goes straight to the next link.
 */
package platforminfo;

import app.flags3.ApplicationInfo2;

class ConfiguredPlatformInfo extends DelegatingPlatformInfo implements PlatformInfo {

    private ApplicationInfo2 applicationInfo;

    public ConfiguredPlatformInfo(ApplicationInfo2 applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    @Override
    public ApplicationInfo2 getApplicationInfo() {
        return applicationInfo.getApplicationId() == null ? super.getApplicationInfo() : applicationInfo;
    }
}
