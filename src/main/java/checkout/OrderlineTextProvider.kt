/*
 * Reads the orderline setting, returning empty text when it is missing or blank, and joins its
 * words with no-break spaces.
 */
package checkout

import com.evtetra.common.appsettings.SettingsRegistry

class OrderlineTextProvider(private val settingsRegistry: SettingsRegistry) {
    fun getOrderlineText(): String {
        return settingsRegistry.getString("orderline")?.takeIf { it.isNotBlank() }?.replace(" ", "\u00a0")
            ?: ""
    }
}
