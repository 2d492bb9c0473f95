/*
 * Adds video fields to the media attachment type, all nullable except the id.
 */
package com.evtetra.integratedexperience.core.models.post

sealed interface PostVideoAttachment : PostMediaAttachment {
    val id: String
    val playbackUrl: String?
    val durationInSeconds: Long?
    val orientation: VideoOrientation?
}
