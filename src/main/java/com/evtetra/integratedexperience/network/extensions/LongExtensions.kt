package com.evtetra.integratedexperience.network.extensions

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

// The value counts 100-nanosecond units; it is cut down to whole seconds
fun Long.toOffsetDateTime(): OffsetDateTime {
    // Integer division drops the sub-second part, e.g. 17000000000000000 becomes 1700000000
    // seconds.
    val epochSecond = this / 10000000
    return OffsetDateTime.of(
        LocalDateTime.ofEpochSecond(epochSecond, 0, ZoneOffset.UTC),
        ZoneOffset.UTC
        )
}
