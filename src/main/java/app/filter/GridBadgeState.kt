package app.filter

/**
 * The badge state that a product grid's items are drawn with: where the badge goes and which of the
 * price flags hold, as the grid's owner sets them.
 */
class GridBadgeState(
    private val position: BadgePosition,
    private val new: Boolean,
    private val discounted: Boolean,
    private val sale: Boolean
) : BadgeState {
    override fun getPosition(): BadgePosition = position

    override fun isNew(): Boolean = new

    override fun isDiscounted(): Boolean = discounted

    override fun isSale(): Boolean = sale
}
