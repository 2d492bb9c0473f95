/*
 * Answers the community flag from the remote client's "integrated-experience-community" key,
 * calling `getClient()` again on every read rather than caching the result.
 */
package com.evtetra.v2.integratedExperience

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat
import com.evtetra.integratedexperience.integration.IntegratedExperienceFeaturesConfig

class CommunityFeaturesConfigImpl(
    private val dorreRioClientProviderCompat: DorreRioClientProviderCompat,
) : IntegratedExperienceFeaturesConfig {
    override val isCommunityFeatureEnabled: Boolean
        get() = dorreRioClientProviderCompat.getClient().isEnabled("integrated-experience-community")
}
