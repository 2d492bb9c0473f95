/*
 * Reads the "experts-base-url" setting on each access and returns an empty string when it is
 * absent.
 */
package com.evtetra.v2.integratedExperience

import com.evtetra.common.appsettings.SettingsRegistry

class ExpertsBaseUrlProvider(
    private val settingsRegistry: SettingsRegistry,
) {
    val expertsBaseUrl: String
        get() = settingsRegistry.getString("experts-base-url") ?: ""

    companion object
}
