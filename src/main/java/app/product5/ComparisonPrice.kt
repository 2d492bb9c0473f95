/*
 * Pairs an optional comparison price with an optional display message.
 */
package app.product5

data class ComparisonPrice(
    val price: Double?,
    val displayMessage: String?
)
