/*
 * Callbacks reporting playback ticks, seeks, pauses and end, with positions in milliseconds.
 */
package app.video.analytics

interface VideoEventListener {
    fun onPlaybackTick(positionMillis: Long)

    fun onVideoSeeked(positionMillis: Long)

    fun onVideoEnded()

    fun onVideoPaused(positionMillis: Long)
}
