/*
 * Keeps one TouchStatistics. Each update refreshes its time and count, then queues a mutation that
 * points the match model's mouseStatistics at this same object.
 */
package com.garnora.granifysdk.featureTracking

import com.garnora.granifysdk.mutators.ModelMutator
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel
import java.math.BigDecimal
import java.util.Date

class TouchStatisticsUpdater(
    private val matchRequestMutator: ModelMutator<MatchRequestModel>,
    private val touchStatistics: TouchStatistics = TouchStatistics()
) {

    private fun addNewTouchMutation() {
        matchRequestMutator.addMutation { it.mouseStatistics = touchStatistics }
    }

    /**
     * This assigns rather than adds, so the value is the whole span since the first update.
     */
    private fun calculateTouchTime(touchTimeStart: Long) {
        // Elapsed milliseconds as seconds, plus the span assumed for a single touch
        touchStatistics.touchTime.images = BigDecimal(Date().time - touchTimeStart)
            .divide(BigDecimal(1000)).toDouble() + TouchStatistics.ASSUMED_TOUCH_TIME_SPAN
    }

    private fun onFirstUpdate() {
        touchStatistics.touchTimeStart = Date().time
        touchStatistics.touchTime.images += TouchStatistics.ASSUMED_TOUCH_TIME_SPAN
    }

    /**
     * The same TouchStatistics object is kept, so queued mutations still reference it. The null
     * start makes the next update act as a first one.
     */
    fun reset() {
        touchStatistics.touchTime = TouchTime(0.0)
        touchStatistics.touchTimeStart = null
        touchStatistics.touchStart = TouchStart(0)
    }

    /**
     * For example, the first call gives 0.1 s and count 1; a call 2500 ms later gives 2.6 s and
     * count 2.
     */
    fun update() {
        val touchTimeStart = touchStatistics.touchTimeStart

        if (touchTimeStart != null) {
            calculateTouchTime(touchTimeStart)
        } else {
            onFirstUpdate()
        }

        touchStatistics.touchStart.images += 1

        addNewTouchMutation()
    }
}
