package belvevia

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat
import com.evtetra.common.dorrerio.DorreRioKeys
import com.evtetra.common.sharedprefs.GdprPreferencesManager

/**
 * The Granify switch as the GDPR settings allow it: on when the Granify feature flag is on and the
 * user has given consent to personalisation.
 */
class GdprSettings(
    private val dorreRioClientProvider: DorreRioClientProviderCompat,
    private val gdprPreferencesManager: GdprPreferencesManager
) : GranifyFlag {

    override fun isEnabled(): Boolean =
        dorreRioClientProvider.getClient().getBoolean(DorreRioKeys.GRANIFY) &&
            gdprPreferencesManager.isConsentGiven()
}
