/*
 * Reports a flag that is read from the settings registry on every isEnabled call, using the
 * "enable-qsf" key and passing false as the default.
 */
package app.flags

import api.FlagSource
import com.evtetra.common.appsettings.SettingsRegistry

class SettingsFeatureFlag(private val settingsRegistry: SettingsRegistry) : FlagSource {

    private fun readQsfSetting(): Boolean {
        val key = "enable-qsf"
        val default = false

        return settingsRegistry.getBoolean(key, default)
    }

    override fun isEnabled(): Boolean {
        return readQsfSetting()
    }

    companion object
}
