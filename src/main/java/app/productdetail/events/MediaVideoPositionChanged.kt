/*
 * Product event that carries a playback position in milliseconds and no media item.
 */
package app.productdetail.events

data class MediaVideoPositionChanged(
    val positionMs: Long
) : ProductEvent()
