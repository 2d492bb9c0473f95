/*
 * Implements FeatureClient around the provider passed in; the class declares no body.
 */
package app.features

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat
import v20.FeatureClient

class FeatureClientWrapper(private val dorreRioClientProvider: DorreRioClientProviderCompat) : FeatureClient
