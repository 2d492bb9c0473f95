package com.garnora.granifysdk.featureTracking

import com.garnora.granifysdk.models.ScrollableView
import com.garnora.granifysdk.mutators.ModelMutator
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel

import kotlin.math.abs

/**
 * Container for [ScrollStatistics] that controls changes to its properties.
 * Tracks scroll related events and applies mutations to [matchRequestMutator]
 */
class ScrollStatisticsUpdater(
    private val matchRequestMutator: ModelMutator<MatchRequestModel>,
    private val scrollStatistics: ScrollStatistics = ScrollStatistics()
) {
    private fun addScrollMutation() {
        val statistics = scrollStatistics
        // Reads the statistics when the mutation is applied, not when it is added, so later
        // updates show up in mutations that are still queued.
        matchRequestMutator.addMutation {
            it.scrollDepth = statistics.scrollDepth
            // Distance is already cumulative in the statistics, so it is not added again.
            // Depth and top are replaced by the latest values.
            it.scrollDistance = statistics.scrollDistance
            it.scrollTop = statistics.scrollTop
        }
    }

    private fun calculateScrollDistance(scrollableView: ScrollableView): Int {
        val previousTop = scrollStatistics.previousPosition
        val currentTop = scrollableView.scrollTop
        // Direction is ignored. Example: a move from 400 to 150 adds 250.
        return abs(currentTop - previousTop)
    }

    fun reset() {
        scrollStatistics.apply {
            previousPosition = 0
            scrollDepth = 0.0
            scrollTop = 0
            scrollDistance = 0
        }
    }

    fun update(scrollableView: ScrollableView) {
        // Calculate scroll data and apply mutation
        scrollStatistics.apply {
            scrollDepth = scrollableView.scrollDepth
            // This must run before previousPosition is overwritten below, or the distance would
            // always be 0.
            scrollDistance += calculateScrollDistance(scrollableView)
            scrollTop = scrollableView.scrollTop
            previousPosition = scrollableView.scrollTop
        }
        addScrollMutation()
    }

    /**
     * Replaces the stored statistics outright, with no adding up, and then queues the same
     * mutation.
     */
    fun update(scrollStatistics: ScrollStatistics) {
        this.scrollStatistics.apply {
            scrollDepth = scrollStatistics.scrollDepth
            scrollDistance = scrollStatistics.scrollDistance
            scrollTop = scrollStatistics.scrollTop
            previousPosition = scrollStatistics.previousPosition
        }
        addScrollMutation()
    }
}
