/*
 * Builds a FeatureClient by wrapping the given provider in a FeatureClientWrapper; the factory
 * itself keeps no state.
 */
package app.features

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat
import v20.FeatureClient

class FeatureClientFactory {

    fun createFeatureClient(
        dorreRioClientProvider: DorreRioClientProviderCompat
    ): FeatureClient {
        return FeatureClientWrapper(dorreRioClientProvider)
    }

    companion object
}
