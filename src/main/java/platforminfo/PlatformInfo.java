/*
 * Device, OS, locale and application facts, implemented by the chain of DelegatingPlatformInfo
 * links in this package.
 */
package platforminfo;

import app.flags3.ApplicationInfo2;

public interface PlatformInfo {

    String getOsVersion();

    String getOsName();

    String getManufacturer();

    ApplicationInfo2 getApplicationInfo();

    String getModel();

    String getSdkVersion();

    String getLocale();

}
