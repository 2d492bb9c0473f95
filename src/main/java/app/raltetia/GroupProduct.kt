package app.raltetia

import kotlinx.serialization.Serializable

/**
 * The navigation route of a grouped distribution: the index of the offer its page starts at.
 */
@Serializable
data class GroupProduct(val offerIndex: Int)
