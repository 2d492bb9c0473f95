package com.evtetra.integratedexperience.integration.analytics

// Stub implementation that only prints the event to standard output.
class AnalyticsDispatcherStub : AnalyticsDispatcher {
    /**
     * Uses toString of the event, which data classes and data objects generate readably.
     */
    override fun dispatch(event: AnalyticsEvent) {
        println("Dispatching analytics event $event")
    }
}
