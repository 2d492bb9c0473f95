/*
 * Sealed marker for events given to AnalyticsDispatcher.dispatch; its subtypes must sit in the
 * same module and package.
 */
package com.evtetra.integratedexperience.integration.analytics

sealed interface AnalyticsEvent
