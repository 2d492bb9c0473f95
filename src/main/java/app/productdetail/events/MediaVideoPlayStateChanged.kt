/*
 * Product event that pairs a media item with whether it is playing.
 */
package app.productdetail.events

import app.product5.MediaItem

data class MediaVideoPlayStateChanged(
    val mediaItem: MediaItem,
    val isPlaying: Boolean
) : ProductEvent()
