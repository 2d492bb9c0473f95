/*
 * Supplies fixed build settings instead of computed ones. It reports a release build with
 * analytics, crash reporting and logging switched on. Debug, staging, test, beta and mock modes
 * are all off, and the version and build numbers are constants.
 */
package app.factory

import config.BuildConfigProvider

class DefaultAppConfig : BuildConfigProvider {
    override fun isDebugBuild() = false

    override fun versionCode() = "331"

    override fun isStagingBuild() = false

    override fun buildFlavor() = ""

    override fun buildType() = ""

    override fun buildTime() = ""

    override fun buildNumber() = "1"

    override fun isTestBuild() = false

    override fun commitHash() = ""

    override fun isReleaseBuild() = true

    override fun isAnalyticsEnabled() = true
    override fun isCrashReportingEnabled() = true
    override fun isLoggingEnabled() = true

    override fun isMockEnabled() = false

    override fun versionName() = "3.20.1"

    override fun isBetaBuild() = false

}
