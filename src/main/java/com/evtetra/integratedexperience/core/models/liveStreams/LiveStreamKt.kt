/*
 * Defines sample LiveStream values with fixed ids, text, URLs and UTC instants parsed from
 * ISO-8601 strings, all sharing the preview category, user and products. Only the active sample
 * and the combined list are public; the two idle samples are reachable only through
 * previewStreams.
 */
@file:JvmName("LiveStreamKt")

package com.evtetra.integratedexperience.core.models.liveStreams

import com.evtetra.integratedexperience.core.models.previewCategory
import com.evtetra.integratedexperience.core.models.products.previewProducts
import com.evtetra.integratedexperience.core.models.user.previewUser
import java.time.OffsetDateTime
import kotlinx.collections.immutable.persistentListOf

/**
 * Arguments are positional in primary-constructor order, so reordering LiveStream's parameters
 * would shift them; content is left at its empty default. Status Active makes isActive true, and
 * isLive also needs the construction-time clock to be after its scheduled instant.
 */
val previewActiveStream =
    LiveStream(
        "2cebb35a-017e-4a4b-9d5a-0aaa1713a065",
        "Test stream with a really really really really long title",
        "fake-playback-id",
        "Test stream",
        StreamStatus.Active,
        12345,
        "us",
        "en",
        "https://stream.mux.com/634ea00dfbf5772673286d4a.m3u8",
        OffsetDateTime.parse("2022-10-27T15:21:20.655Z"),
        "https://www.farmersalmanac.com/wp-content/uploads/2021/04/forget-me-not-flower-as309740666.jpeg",
        previewCategory,
        previewUser,
        previewProducts,
        StreamClassification.Stream
    )

/**
 * Idle status makes isActive and isLive false whatever the date; the description is joined from
 * two literals.
 */
private val previewIdleStream =
    LiveStream(
        "03ae7f20-229b-4c0b-ad09-61c8e3af1cce",
        "How can gardening help you flourish?",
        "fake-playback-id",
        "Pat Doe is here to tell you that with some planning and taking your time " +
            "you can create the wonderful outdoor space of your dreams.",
        StreamStatus.Idle,
        12345,
        "us",
        "en",
        "https://stream.mux.com/v69RSHhFelSm4701snP22dYz2jICy4E4FUyk02rW4gxRM.m3u8",
        OffsetDateTime.parse("2023-10-27T15:11:20.655Z"),
        "https://www.farmersalmanac.com/wp-content/uploads/2020/11/Planting-Guide-Cucumber-A216256235-1184x630.jpg",
        previewCategory,
        previewUser,
        previewProducts,
        StreamClassification.Stream
    )

private val previewAnotherStream =
    LiveStream(
        "511f4119-0449-4ae7-bea5-f139ffc28df8",
        "Another stream",
        "fake-playback-id",
        "Test stream",
        StreamStatus.Idle,
        12345,
        "us",
        "en",
        "",
        OffsetDateTime.parse("2022-10-27T15:31:20.655Z"),
        "https://www.farmersalmanac.com/wp-content/uploads/2021/04/forget-me-not-flower-as309740666.jpeg",
        previewCategory,
        previewUser,
        previewProducts,
        StreamClassification.Stream
    )

/**
 * The order is the active sample first, then the two idle samples.
 */
val previewStreams = persistentListOf(
    previewActiveStream,
    previewIdleStream,
    previewAnotherStream
)
