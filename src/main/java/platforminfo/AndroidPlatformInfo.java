/*
 * Chain link that answers from the running Android app and the Build constants. Application
 * details are read through PackageManager each time getApplicationInfo() is called, so nothing is
 * cached. A failed package lookup either falls back to the next link or yields null, depending on
 * the field.
 */
package platforminfo;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import app.config.launchdarkly.ApplicationInfoBuilder;

import app.flags3.ApplicationInfo2;

class AndroidPlatformInfo extends DelegatingPlatformInfo implements PlatformInfo {

    private final Application application;

    public AndroidPlatformInfo(Application application) {
        this.application = application;
    }

    private String getPackageName() {
        return application.getPackageName();
    }

    /**
     * If the package is not found, the name comes from the next link's ApplicationInfo2, or
     * "unknown" when there is no next link.
     */
    private String getAppName() {
        try {
            PackageManager packageManager = application.getPackageManager();
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(application.getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException nnfe) {
            return super.getApplicationInfo().getApplicationName();
        }
    }

    private String getVersionCode() {
        try {
            // getLongVersionCode() returns a long, which becomes its decimal text. A failed lookup
            // gives null rather than a fallback value.
            return String.valueOf(application.getPackageManager().getPackageInfo(application.getPackageName(), 0).getLongVersionCode());
        } catch (PackageManager.NameNotFoundException nnfe) {
            return null;
        }
    }

    private String getVersionName() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException nnfe) {
            return null;
        }
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getOsName() {
        return "Android";
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public ApplicationInfo2 getApplicationInfo() {
        ApplicationInfoBuilder appInfoBuilder = new ApplicationInfoBuilder();
        appInfoBuilder.setApplicationId(getPackageName());
        appInfoBuilder.setApplicationVersion(getVersionCode());
        appInfoBuilder.setApplicationName(getAppName());
        appInfoBuilder.setApplicationVersionName(getVersionName());
        ApplicationInfo2 appInfo = appInfoBuilder.build();
        // The application id is the package name, so a null id hands the whole answer to the next
        // link and drops the other fields read here.
        return appInfo.getApplicationId() == null ? super.getApplicationInfo() : appInfo;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getSdkVersion() {
        // Gives, for example, "Android34", with no separator between the word and the API level.
        return "Android" + Build.VERSION.SDK_INT;
    }

    @Override
    public String getLocale() {
        // Uses the first locale in the configuration's list, written as a BCP 47 language tag such
        // as "en-US".
        return application.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }
}
