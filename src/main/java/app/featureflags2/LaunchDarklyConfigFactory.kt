/*
 * Builds the LaunchDarkly client configuration from the mobile key, with automatic environment
 * attributes turned on and fixed application identity fields.
 */
package app.featureflags2

import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.Components

class LaunchDarklyConfigFactory(
    private val launchDarklyMobileKeyProvider: LaunchDarklyMobileKeyProvider,
) {
    fun createConfig(): LDConfig {

        return LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey(launchDarklyMobileKeyProvider.getMobileKey())
            .applicationInfo(
                Components.applicationInfo().applicationId("jp.shop")
                    .applicationName("Flagship App")
                    .applicationVersion("331")
                    .applicationVersionName("3.20.1"),
            )
            .build()
    }
}
