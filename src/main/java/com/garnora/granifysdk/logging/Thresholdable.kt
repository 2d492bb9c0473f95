/*
 * An entry passes when the threshold isn't DISABLED and the entry's level is at least the
 * threshold.
 */
package com.garnora.granifysdk.logging

interface Thresholdable {
    var threshold: Level

    private fun enabled(): Boolean {
        return threshold > Level.DISABLED
    }

    fun thresholdMet(level: Level): Boolean {
        return enabled() && level >= threshold
    }
}
