/*
 * Serializable touch totals: time under "ttm" and count under "ts"; the start timestamp is
 * @Transient, so it is left out of serialized output.
 */
package com.garnora.granifysdk.featureTracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class TouchStatistics(
    @SerialName("ttm") var touchTime: TouchTime = TouchTime(0.0),
    @SerialName("ts") var touchStart: TouchStart = TouchStart(0),
    @Transient var touchTimeStart: Long? = null
) {
    internal companion object {
        /**
         * Seconds credited on the first update and added to each later elapsed-time result.
         */
        const val ASSUMED_TOUCH_TIME_SPAN = 0.1
    }
}
