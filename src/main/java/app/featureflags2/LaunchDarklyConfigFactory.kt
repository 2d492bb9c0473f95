package app.featureflags2

import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.t_2

class LaunchDarklyConfigFactory(
    private val launchDarklyMobileKeyProvider: LaunchDarklyMobileKeyProvider,
) {
    fun createConfig(): LDConfig {

        // The mobile key comes from settings, or from the default key when the setting is blank.
        return LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .d(launchDarklyMobileKeyProvider.getMobileKey())
            .a(
                t_2.a().e("jp.shop")
                    .f("Flagship App")
                    .g("331")
                    .h("3.20.1"),
            )
            .build()
    }
}
