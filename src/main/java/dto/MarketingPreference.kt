package dto

import kotlinx.serialization.Serializable

/**
 * One marketing preference the user keeps (a preference type's value), as sent when the
 * preferences are saved.
 */
@Serializable
data class MarketingPreference(
    val value: String
)
