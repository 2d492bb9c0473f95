/*
 * Builds the fixed completion log message for page view tracking.
 */
package com.garnora.granifysdk

private class TrackPageViewCompleted(
    private val sdk: SDK
) : () -> String {
    override fun invoke(): String =
        "Completed: trackPageView"
}
