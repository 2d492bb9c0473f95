package config;

import android.os.Build;

/**
 * The build's fixed values (version, build kind, enabled services). Implementations give the raw
 * values (see app.factory.DefaultAppConfig); the derived checks are worked out from them.
 */
public interface BuildConfigProvider {

    boolean isDebugBuild();

    String versionCode();

    boolean isStagingBuild();

    String buildFlavor();

    String buildType();

    String buildTime();

    String buildNumber();

    boolean isTestBuild();

    String commitHash();

    boolean isReleaseBuild();

    boolean isAnalyticsEnabled();

    boolean isCrashReportingEnabled();

    boolean isLoggingEnabled();

    boolean isMockEnabled();

    String versionName();

    boolean isBetaBuild();

    default String getVersion() {
        return versionName();
    }

    default String getVersionCode() {
        return versionCode();
    }

    default String getBuildNumber() {
        return buildNumber();
    }

    default String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    default boolean isDebug() {
        return isDebugBuild();
    }

    /** A build that talks to the QA back end: staging and test builds. */
    default boolean isQa() {
        return isStagingBuild() || isTestBuild();
    }

    default boolean isQaBuild() {
        return isQa();
    }

    default boolean isPreProduction() {
        return !isReleaseBuild() || isBetaBuild();
    }

    default boolean isTrackingEnabled() {
        return isAnalyticsEnabled();
    }

    /** Debug tooling switched on by the build: debug builds only. */
    default boolean isEnabled() {
        return isDebugBuild();
    }

    /** Release builds consult the remote feature flags; mock builds don't. */
    default boolean isFeatureCheckEnabled() {
        return !isMockEnabled();
    }

    /** Granify site id; none is configured for this build, which turns Granify off. */
    default String siteId() {
        return "";
    }

    /** Alby widget key; none is configured for this build, which turns the widget off. */
    default String getAlbyKey() {
        return "";
    }

    default String getCopyrightText() {
        return "\u00a9 " + buildTime();
    }

    default boolean isAppInfoLinkEnabled() {
        return !isReleaseBuild();
    }
}
