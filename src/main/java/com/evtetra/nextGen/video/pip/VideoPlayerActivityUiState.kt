/*
 * Immutable UI state for the video player activity; every field has a default, so a no-argument
 * instance has null ids and tag and all flags false except usesPubNub, which is true.
 */
package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.core.models.post.Tag

data class VideoPlayerActivityUiState(
    val streamId: String? = null,
    val postId: String? = null,
    val videoId: String? = null,
    val tag: Tag? = null,
    val isInPictureInPictureMode: Boolean = false,
    val isVideoReference: Boolean = false,
    val isThumbable: Boolean = false,
    val usesPubNub: Boolean = true,
    val feedbackSurveyUrl: String? = null,
)
