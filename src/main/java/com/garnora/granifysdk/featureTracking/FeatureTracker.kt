/*
 * Groups a touch updater and a scroll updater that, by default, are built on one shared
 * match-request mutator, so callers can reach both and clear them together.
 */
package com.garnora.granifysdk.featureTracking

import com.garnora.granifysdk.mutators.ModelMutator
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel

/**
 * Container that is used to store [TouchStatisticsUpdater] and [ScrollStatisticsUpdater]
 */
class FeatureTracker(
    matchRequestMutator: ModelMutator<MatchRequestModel>,
    val touchStatistics: TouchStatisticsUpdater = TouchStatisticsUpdater(matchRequestMutator),
    val scrollStatistics: ScrollStatisticsUpdater = ScrollStatisticsUpdater(matchRequestMutator)
) {
    /**
     * Resets both updaters in turn.
     */
    fun reset() {
        touchStatistics.reset()
        scrollStatistics.reset()
    }
}
