/*
 * Fields of span-based playback events; toPlaybackEventProto reads them.
 */
package com.evtetra.nextGen.recommendation.models

interface PlaybackEvent {
    val postId: String
    val videoId: String
    val startTimestamp: Float
    val endTimestamp: Float
}
