/*
 * Each call returns a new Branch LinkProperties or BranchUniversalObject under its local alias,
 * with nothing set on it.
 */
package com.evtetra.v2.integratedExperience

import io.branch.indexing.BranchUniversalObject as AnalyticsModel
import io.branch.referral.util.LinkProperties as FeedConfig

class IntegratedExperienceFactory {
    fun createFeedConfig(): FeedConfig {
        return FeedConfig()
    }

    fun createAnalyticsModel(): AnalyticsModel {
        return AnalyticsModel()
    }
}
