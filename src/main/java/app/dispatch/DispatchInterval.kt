/*
 * Defines a fixed nine-minute dispatch interval as a Duration.
 */
package app.dispatch

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

val dispatchInterval: Duration = 9.toDuration(DurationUnit.MINUTES)
