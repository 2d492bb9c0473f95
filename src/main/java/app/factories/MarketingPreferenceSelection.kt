package app.factories

/**
 * A marketing preference the user has already saved, by its value.
 */
data class MarketingPreferenceSelection(
    val value: String
)
