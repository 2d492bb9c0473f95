/*
 * Supplies the LaunchDarkly mobile key from the settings registry, and uses a built-in fallback
 * when the setting is null or empty.
 */
package app.featureflags2

import com.evtetra.common.appsettings.SettingsRegistry

class LaunchDarklyMobileKeyProvider(
    private val settings: SettingsRegistry,
) {
    fun getMobileKey(): String {
        val mobileKey = settings.getString(LAUNCH_DARKLY_MOBILE_KEY_SETTING)

        return if (mobileKey.isNullOrEmpty()) LAUNCH_DARKLY_DEFAULT_MOBILE_KEY else mobileKey
    }

    companion object {
        private const val LAUNCH_DARKLY_MOBILE_KEY_SETTING = "new-checkout-launch-darkly-token"
        private const val LAUNCH_DARKLY_DEFAULT_MOBILE_KEY = "YOUR_LAUNCH_DARKLY_MOBILE_KEY"
    }
}
