/*
 * Holds an email and the selected preferences, with EMPTY as a shared all-default instance.
 */
package app.factories

data class MarketingPreferencesBo(
    val email: String = "",
    val preferences: List<MarketingPreferenceSelection> = emptyList()
){
    companion object {
        @JvmField
        val EMPTY = MarketingPreferencesBo()
    }
}
