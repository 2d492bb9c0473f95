/*
 * Carries one video analytics record: the media, post and page it belongs to, audio and autoplay
 * settings, the playback status, seconds watched and positioned, bitrate, percent watched and
 * where the player runs. It implements AnalyticsEvent. Only pageTitle and isAutoplayEnabled have
 * defaults, null and true.
 */
package com.evtetra.integratedexperience.integration.analytics

/**
 * Analytics event triggered for any video experience.
 */
data class VideoEvent(
    val mediaId: String,
    val liveStreamTitle: String?,
    val postId: String?,
    val page: Page,
    val pageTitle : String? = null,
    val isAudioMuted: Boolean,
    val isAutoplayEnabled: Boolean = true,
    val status: VideoStatus,
    val videoTitle: String,
    val videoPositionSec: Long,
    val watchTimeSec: Long,
    val videoLengthSec: Long,
    val bitrate: Int,
    val videoPercent: Long,
    val videoRunningLocation: VideoRunningLocation
) : AnalyticsEvent {
    /**
     * Whether playback was full screen or picture-in-picture when the event was built.
     */
    enum class VideoRunningLocation {
        FullScreen,
        PictureInPicture
    }

    /**
     * Playback state that the event reports.
     */
    enum class VideoStatus {
        Load,
        Pause,
        Play,
        Completion,
        Error,
        Resume,
        Seek,
        Terminate,
        Progress
    }
}
