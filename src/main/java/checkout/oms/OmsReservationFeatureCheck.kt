/*
 * Decides whether OMS reservation is on. The build-config feature check must pass first, and only
 * then is the remote client asked for its "oms-reservation" flag, so the client is never fetched
 * when build checks are off.
 */
package checkout.oms

import config.BuildConfigProvider
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat

class OmsReservationFeatureCheck(
    private val buildConfigProvider: BuildConfigProvider,
    private val dorreRioClientProviderCompat: DorreRioClientProviderCompat
) : OmsReservationFeature {

    override fun isEnabled(): Boolean {
        if (!buildConfigProvider.isFeatureCheckEnabled()) {
            return false
        }

        return dorreRioClientProviderCompat.getClient().isEnabled("oms-reservation")
    }

    companion object
}
