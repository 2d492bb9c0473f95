/*
 * Builds one client from the injected factory on first use and reuses it on later calls.
 */
package app.featureflags2

import com.evtetra.common.dorrerio.DorreRioClientCompat
import com.evtetra.common.dorrerio.DorreRioClientDefault
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat
import javax.inject.Provider

class DorreRioClientProvider(
    private val clientBuilder: Provider<app.featureflags3.DorreRioClientFactory>,
): DorreRioClientProviderCompat {
    private var client: DorreRioClientCompat? = null

    override fun getClient(): DorreRioClientCompat {
        if (client == null) {
            client = clientBuilder.get().initialize()
        }
        // If the field is still null after initialization, a new DorreRioClientDefault is returned
        // and nothing is cached.
        return client ?: DorreRioClientDefault()
    }
}
