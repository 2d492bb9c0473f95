package com.evtetra.v2.integratedExperience

import analyticsmodel.AnalyticsModel
import feed.FeedConfig

class IntegratedExperienceFactory {
    /**
     * Each call returns a new instance; nothing is shared or cached.
     */
    fun createFeedConfig(): FeedConfig {
        return FeedConfig()
    }

    fun createAnalyticsModel(): AnalyticsModel {
        return AnalyticsModel()
    }
}
