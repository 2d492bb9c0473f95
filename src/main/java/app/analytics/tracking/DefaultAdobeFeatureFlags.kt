/*
 * Reads both Adobe switches from the DorreRio client on every access rather than caching them, so
 * a flag that changes at runtime is seen on the next read.
 */
package app.analytics.tracking

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat

class DefaultAdobeFeatureFlags(
    private val dorreRioClientProvider: DorreRioClientProviderCompat,
) : app.adobe.AdobeFeatureFlags {

    override val isOfflineMode: Boolean
        get() = dorreRioClientProvider.getClient().isEnabled("adobe-analytics")
    override val isTestMode: Boolean
        get() = dorreRioClientProvider.getClient().isEnabled("enable-adobe-target")
}
