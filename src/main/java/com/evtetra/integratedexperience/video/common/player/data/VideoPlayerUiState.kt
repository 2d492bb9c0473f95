/*
 * Holds player display and source fields. @Parcelize makes it Parcelable so it can go into a
 * Bundle, with empty or false defaults.
 */
package com.evtetra.integratedexperience.video.common.player.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoPlayerUiState(
    val muxDataEnvKey: String = "",
    val isMaximized: Boolean = false,
    val shouldShowControls: Boolean = false,
    val shouldResumePlayback: Boolean = false,
    val playbackUrl: String = "",
    val postId: String = "",
    val videoId: String = "",
    val isInPictureInPictureMode: Boolean = false,
) : Parcelable
