package app.product2

/**
 * How the product detail header badges a product: [showHighlightBadge] shows the highlight badge
 * when no price type picks one, [useAlternateBadge] styles a price-type badge the alternate way.
 */
data class BadgeFlags(
    val showHighlightBadge: Boolean,
    val useAlternateBadge: Boolean
)
