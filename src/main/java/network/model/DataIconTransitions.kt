/*
 * Serializable wrapper whose icon element defaults to null when omitted.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataIconTransitions(
    val own: DataIconElement? = null,
)
