package app.currency

/**
 * Shows a single price when low equals or exceeds high, e.g. (5.0, 5.0) gives "$5.00", (5.0, 9.0)
 * gives "$5.00 - $9.00".
 */
internal fun PriceFormatter2.formatRange(low: Double, high: Double): String {
    val lowF = formatAmount(low)
    return if (low < high) {
        "$lowF - ${formatAmount(high)}"
    } else {
        lowF
    }
}

/**
 * The price range from min to max as text, or the single price when they meet.
 */
internal fun priceRangeText(price: PriceFormatter2, min: Double, max: Double): String {
    return price.formatRange(min, max)
}
