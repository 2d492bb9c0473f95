/*
 * Builds a one-line label "ANDROID <osVersion> BUILD <buildNumber>" from build config values.
 */
package app.checkout5

import config.BuildConfigProvider

class BuildInfoProvider(private val buildConfigProvider: BuildConfigProvider) {
    fun getBuildInfo() = "ANDROID ${buildConfigProvider.osVersion} BUILD ${buildConfigProvider.buildNumber}"
}
