/*
 * Pairs the available preference types with the saved preferences; EMPTY combines an empty types
 * list with the empty preferences.
 */
package app.factories

data class MarketingPreferencesData(
    val marketingPreferencesTypesList: List<MarketingPreferenceType>,
    val marketingPreferences: MarketingPreferencesBo
) {
    companion object {
        @JvmField
        val EMPTY = MarketingPreferencesData(emptyList(), MarketingPreferencesBo.EMPTY)
    }
}
