/*
 * Fires the callback only once the current interval's number of calls is reached, after which the
 * last interval repeats.
 */
package com.garnora.granifysdk.helpers

internal class CallbackIntervalManager<T> (private val intervals: ArrayList<Int>, private val callback: (T) -> Unit) {
    private var currentIndex = 0
    private var count = 0

    fun invokeCallback(payload: T) {
        count += 1
        // With intervals [1, 3], calls 1, 4 and 7 fire; an empty list never fires.
        if (intervals.count() >= currentIndex + 1 && count >= intervals[currentIndex]) {
            this.callback(payload)
            count = 0
            if (currentIndex != intervals.count() - 1) currentIndex += 1
        }
    }
}
