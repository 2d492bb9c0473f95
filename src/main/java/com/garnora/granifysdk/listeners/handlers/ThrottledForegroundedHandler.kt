/*
 * Base for handlers that skip their work until a minimum delay has passed since the subclass's
 * last-updated time. process reads the clock and calls processThrottled only when that period has
 * elapsed.
 */
package com.garnora.granifysdk.listeners.handlers

import com.garnora.granifysdk.listeners.LifecycleChangeHandler
import java.util.Date

internal abstract class ThrottledForegroundedHandler(
    private val processingDelayMilliseconds: Long
): LifecycleChangeHandler {

    protected abstract fun processThrottled()
    protected abstract fun lastUpdated(): Date?

    private fun minimumPeriodElapsed(now: Date): Boolean {
        // The check is strict: with a delay of 60000 and lastUpdated at t, a call at t+60000 is
        // skipped and a call at t+60001 runs. A null time always runs.
        return lastUpdated()?.time?.let { now.time > it + processingDelayMilliseconds } ?: true
    }

    private fun runThrottled(handler: () -> Unit) {
        val now = Date()
        if (minimumPeriodElapsed(now)) {
            handler.invoke()
        }
    }

    override fun process() {
        runThrottled {
            processThrottled()
        }
    }
}
