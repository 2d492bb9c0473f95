/*
 * Answers the feature check by asking the injected provider's client about one fixed flag key on
 * every call.
 */
package app.links

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat

class WebToNativePlpFeatureFlag(private val dorreRioClientProvider: DorreRioClientProviderCompat) : FeatureFlagChecker {

    override fun isFeatureEnabled() : Boolean{
        return dorreRioClientProvider.getClient().isEnabled("web-to-native-plp-navigation-feature-flag")
    }
}
