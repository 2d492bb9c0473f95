/*
 * Flags that hide parts of the live stream carousel; the last two default to false, so callers
 * need only set the first three.
 */
package com.evtetra.integratedexperience.video.liveStream.carousel.data

data class LiveStreamCarouselConfig(
    val hideNotifyMeButtonWhenStreamIsStarting: Boolean,
    val hideViewerCount: Boolean,
    val hideTitle: Boolean,
    val hidePresenter: Boolean = false,
    val hideLoadingShimmer: Boolean = false,
) {
    companion object {
        /**
         * All five flags are false here, so nothing is hidden.
         */
        val DEFAULT = LiveStreamCarouselConfig(false, false, false)
    }
}
