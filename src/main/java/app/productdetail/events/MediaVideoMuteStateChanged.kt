/*
 * Product event that pairs a media item with its new muted flag.
 */
package app.productdetail.events

import app.product5.MediaItem

data class MediaVideoMuteStateChanged(
    val mediaItem: MediaItem,
    val isMuted: Boolean
) : ProductEvent()
