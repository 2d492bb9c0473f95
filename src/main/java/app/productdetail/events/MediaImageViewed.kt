package app.productdetail.events

import app.product5.MediaItem

/**
 * The given media item came into view in the gallery.
 */
data class MediaImageViewed(val mediaItem: MediaItem) : ProductEvent()
