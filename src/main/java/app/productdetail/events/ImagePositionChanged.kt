package app.productdetail.events

/**
 * Carries the new position chosen by the user.
 */
data class ImagePositionChanged(val index: Int) : ProductEvent()
