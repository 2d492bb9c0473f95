/*
 * Builds the PlaybackEventBase that FastForwardEvent and RewindEvent nest, copying all four
 * PlaybackEvent fields unchanged.
 */
@file:JvmName("PlaybackEventKt")

package com.evtetra.nextGen.recommendation.models

import com.evtetra.nextGen.recommendation.EventHub

fun PlaybackEvent.toPlaybackEventProto() =
    EventHub.PlaybackEventBase.newBuilder()
        .setPostId(postId)
        .setVideoId(videoId)
        .setStartTimestamp(startTimestamp)
        .setEndTimestamp(endTimestamp)
        .build()
