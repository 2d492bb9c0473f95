/*
 * A single query answering whether a given IEFeature is turned on.
 */
package com.evtetra.integratedexperience.integration

interface IEFeatureManager {
    fun isFeatureEnabled(feature: IEFeature): Boolean
}
