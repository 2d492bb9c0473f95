/*
 * Checks the feature flag through the client from dorreRioClientProvider on each call.
 * isZalviVanEnabled also requires the API-request switch passed to the constructor.
 */
package app.zalvivan

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat

class ZalviVanSettings(
    private val dorreRioClientProvider: DorreRioClientProviderCompat,
    private val isZalviVanApiRequestEnabled: Boolean
) {

    fun isZalviVanEnabled(): Boolean {
        return isZalviVanFeatureEnabled() && isZalviVanApiRequestEnabled
    }

    fun isZalviVanFeatureEnabled(): Boolean {
        return dorreRioClientProvider.getClient().isEnabled(FEATURE_NAME)
    }

    companion object {
        private const val FEATURE_NAME = "billing-preference"
    }
}
