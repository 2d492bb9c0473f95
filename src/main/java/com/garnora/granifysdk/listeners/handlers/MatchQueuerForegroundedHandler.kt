/*
 * Handles a lifecycle change by writing a debug log entry and resuming the match queuer, which
 * reverses the stop made by the backgrounded handler.
 */
package com.garnora.granifysdk.listeners.handlers

import com.garnora.granifysdk.listeners.LifecycleChangeHandler
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.periodic.MatchQueuer

internal class MatchQueuerForegroundedHandler(
    private val matchQueuer: MatchQueuer
): LifecycleChangeHandler {
    override fun process() {
        Logger.write({"Processing lifecycle event: MatchQueuerForegroundedHandler"}, Level.DEBUG)
        matchQueuer.resume()
    }
}
