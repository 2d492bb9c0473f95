/*
 * Analytics event type whose value defaults to native_app_crashed.
 */
package nativecrash

import app.analytics9.AnalyticsEventType

internal class CrashEventType(
    override val value: String = "native_app_crashed"
) : AnalyticsEventType
