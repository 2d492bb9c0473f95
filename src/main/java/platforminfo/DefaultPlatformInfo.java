/*
 * Chain link with fixed SDK name and version as its application info. Other queries go to the next
 * link, or to "unknown" when there is none.
 */
package platforminfo;

import app.flags3.ApplicationInfo2;

class DefaultPlatformInfo extends DelegatingPlatformInfo implements PlatformInfo {

    @Override
    public ApplicationInfo2 getApplicationInfo() {
        return new ApplicationInfo2("android-client-sdk", "5.3.0", "android-client-sdk", "5.3.0");
    }
}
