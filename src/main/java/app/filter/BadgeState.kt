package app.filter

/**
 * Holds state information about badges displayed on a product grid item.
 */
interface BadgeState {
    /**
     * The position where the badge should be drawn.
     * [BadgePosition.TOP] or [BadgePosition.ABOVE_PRICE] or [BadgePosition.NONE].
     */
    fun getPosition(): BadgePosition
    /**
     * Flags read by badge and promo logic for the grid item.
     */
    fun isNew(): Boolean
    fun isDiscounted(): Boolean
    fun isSale(): Boolean
}
