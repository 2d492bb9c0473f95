/*
 * Provides two prebuilt presence values, a four-viewer sample and a zero-occupancy default,
 * exposed to Java under the LiveStreamPresenceKt class name.
 */
@file:JvmName("LiveStreamPresenceKt")

package com.evtetra.integratedexperience.core.models.liveChat

import java.time.OffsetDateTime

/**
 * The channel has no dot, so streamId falls back to the whole channel name.
 */
val previewLiveStreamPresence = LiveStreamPresence(
    occupancy = 4,
    timestamp = OffsetDateTime.parse("2022-08-14T12:00:00.000Z"),
    channel = "test_channel",
    hereNowRefresh = true
)
/**
 * Sets hereNowRefresh to false, overriding the constructor default of true.
 */
val defaultLiveStreamPresence = LiveStreamPresence(
    occupancy = 0,
    channel = "",
    hereNowRefresh = false,
    timestamp = OffsetDateTime.parse("2023-01-01T12:00:00.000Z")
)
