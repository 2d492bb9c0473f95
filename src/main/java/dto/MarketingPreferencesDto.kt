package dto

import kotlinx.serialization.Serializable

/**
 * The body of a save of the user's marketing preferences, and the saved preferences the service
 * answers with.
 */
@Serializable
data class MarketingPreferencesDto(
    val marketingPreferences: List<MarketingPreference> = emptyList()
)
