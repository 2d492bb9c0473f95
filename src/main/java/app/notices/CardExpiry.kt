package app.notices

/**
 * A stored notice that the customer's payment card has expired, or is about to.
 */
data class CardExpiry(val isExpired: Boolean)
