/*
 * Handles a lifecycle change by writing a debug log entry and stopping the match queuer; the
 * foregrounded handler below resumes it.
 */
package com.garnora.granifysdk.listeners.handlers

import com.garnora.granifysdk.listeners.LifecycleChangeHandler
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.periodic.MatchQueuer

internal class MatchQueuerBackgroundedHandler(
    private val matchQueuer: MatchQueuer
): LifecycleChangeHandler {
    override fun process() {
        Logger.write({"Processing lifecycle event: MatchQueuerBackgroundedHandler"}, Level.DEBUG)
        matchQueuer.stop()
    }
}
