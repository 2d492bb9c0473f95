package com.garnora.granifysdk.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds amounts for the request bodies, half up: 2.345 becomes 2.35 to two places, 0.25 becomes 0.3
 * to one.
 */
internal object RoundingHelper {

    fun roundToOneDecimal(value: Double): Double = round(value, 1)

    fun roundToTwoDecimal(value: Double): Double = round(value, 2)

    private fun round(value: Double, places: Int): Double {
        // NaN and the infinities have no decimal form and pass through unchanged.
        if (value.isNaN() || value.isInfinite()) return value
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()
    }
}
