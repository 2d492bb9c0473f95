/*
 * Product event that carries the media list and a chosen index, which is not checked against the
 * list bounds.
 */
package app.productdetail.events

import app.product5.MediaItem

data class MediaImageClick(
    val selectedIndex: Int,
    val mediaItemList: List<MediaItem>
) : ProductEvent()
