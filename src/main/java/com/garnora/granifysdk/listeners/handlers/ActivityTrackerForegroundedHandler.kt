/*
 * Handles a lifecycle change by writing a debug log entry and then calling onTap on the activity
 * tracker, so the event is recorded the same way as a tap.
 */
package com.garnora.granifysdk.listeners.handlers

import com.garnora.granifysdk.featureTracking.ActivityTracker
import com.garnora.granifysdk.listeners.LifecycleChangeHandler
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger

internal class ActivityTrackerForegroundedHandler(
    private val activityTracker: ActivityTracker
): LifecycleChangeHandler {
    override fun process() {
        Logger.write({"Processing lifecycle event: ActivityTrackerForegroundedHandler"}, Level.DEBUG)
        activityTracker.onTap()
    }
}
