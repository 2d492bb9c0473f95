package app.featureconfig

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat
import consent.OptInProvider

/**
 * The lookup runs when the build enables it, the user has given consent and the remote feature
 * flag [featureName] is on.
 */
class SolbelioConfigImpl(
    private val clientProvider: DorreRioClientProviderCompat,
    private val optInProvider: OptInProvider,
    private val enabled: Boolean,
    private val featureName: String
) : SolbelioConfig {

    override fun isEnabled(): Boolean =
        enabled && optInProvider.isOptedIn() && clientProvider.getClient().isEnabled(featureName)
}
