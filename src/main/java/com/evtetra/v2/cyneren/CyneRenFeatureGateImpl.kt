/*
 * Answers the gate by fetching a client and checking one fixed flag key on every call, so nothing
 * is cached.
 */
package com.evtetra.v2.cyneren

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat

internal class CyneRenFeatureGateImpl(
    private val dorreRioClientProvider: DorreRioClientProviderCompat,
) : CyneRenFeatureGate {

    override fun isNewCyneRenEnabled(): Boolean =
        dorreRioClientProvider.getClient().isEnabled(PROGRAM_GUIDE_FEATURE_KEY)

    companion object {
        private const val PROGRAM_GUIDE_FEATURE_KEY = "new-program-guide"
    }
}
