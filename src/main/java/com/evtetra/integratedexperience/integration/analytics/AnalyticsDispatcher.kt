/*
 * Contract for sending a single analytics event to some destination.
 */
package com.evtetra.integratedexperience.integration.analytics

interface AnalyticsDispatcher {
    fun dispatch(event: AnalyticsEvent)
}
