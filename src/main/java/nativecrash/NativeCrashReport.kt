/*
 * Analytics event for a native crash that carries the caller's values map.
 */
package nativecrash

import app.analytics9.AnalyticsEvent

internal class NativeCrashReport(values: Map<String, Any>) :
    AnalyticsEvent(eventType = CrashEventType(), values = values)
