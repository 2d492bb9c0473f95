/*
 * Serializable video attachment for a post, holding playback, image and optional chat-history data
 * for the PostVideoAttachment interface.
 */
package com.evtetra.integratedexperience.core.models.post

import kotlinx.serialization.Serializable

@Serializable
data class Video(
    override val id: String,
    override val playbackUrl: String,
    val thumbnailUrl: String,
    val posterImageUrl: String,
    val storyboardImageUrl: String,
    val timeForThumbnail: Double,
    val chatHistory: VODChatHistory? = null,
    override val durationInSeconds: Long?
) : PostVideoAttachment {
    // Not part of the constructor, so excluded from copy/equals/hashCode/toString but still serialized.
    override val orientation: VideoOrientation = VideoOrientation.Unknown

    /**
     * The interface's thumbnail maps to posterImageUrl, not thumbnailUrl, so callers that read
     * thumbnail get the poster image.
     */
    override val thumbnail: String
        get() = posterImageUrl
}
