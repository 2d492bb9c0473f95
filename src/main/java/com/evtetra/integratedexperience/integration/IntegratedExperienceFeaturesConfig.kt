/*
 * Exposes one flag saying whether the community feature is enabled.
 */
package com.evtetra.integratedexperience.integration

interface IntegratedExperienceFeaturesConfig {
    val isCommunityFeatureEnabled: Boolean
}
