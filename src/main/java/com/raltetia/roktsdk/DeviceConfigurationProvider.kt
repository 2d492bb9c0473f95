/*
 * Turns a ColorMode into the string "DARK" or "LIGHT", resolving SYSTEM or null from the
 * night-mode bits of the current activity's configuration.
 */
package com.raltetia.roktsdk

import android.content.res.Configuration
import app.events5.ColorMode

internal class DeviceConfigurationProvider(
    private val applicationStateRepository: ApplicationStateRepository
) {
    fun getColorMode(colorMode: ColorMode?): String {
        return when (colorMode) {
            ColorMode.DARK -> "DARK"
            ColorMode.LIGHT -> "LIGHT"
            ColorMode.SYSTEM, null -> {
                // If there is no current activity, the chain yields null, which never equals
                // UI_MODE_NIGHT_YES, so the result falls back to "LIGHT".
                val isDarkMode = applicationStateRepository.currentActivity
                    .get()
                    ?.resources
                    ?.configuration
                    ?.uiMode
                    ?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

                if (isDarkMode) "DARK" else "LIGHT"
            }
        }
    }
}
