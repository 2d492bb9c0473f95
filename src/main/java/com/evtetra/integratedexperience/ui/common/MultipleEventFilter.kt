package com.evtetra.integratedexperience.ui.common

/**
 * Lets an event through at most once per time window.
 */
class MultipleEventFilter {

    companion object {
        // Minimum time in ms between two events that are let through.
        private const val timeLimit = 500L
    }

    /**
     * Time of the last event that was let through.
     */
    private var lastEventTimeMs: Long = 0L

    private val now: Long
        get() = System.currentTimeMillis()

    fun processEvent(event: () -> Unit) {
        // With lastEventTimeMs at 0 the first event always passes; an event 499 ms after the last
        // one is dropped.
        if (now - lastEventTimeMs >= timeLimit) {
            event()
            // Set after event() returns, so the window is measured from the end of the handled
            // event.
            lastEventTimeMs = now
        }
    }
}
