package app.factories

/**
 * One kind of marketing message the user can subscribe to: its label on screen and its value.
 */
data class MarketingPreferenceType(
    val label: String,
    val value: String
)
