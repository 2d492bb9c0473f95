/*
 * Serializable wrapper for an optional RowStyle under own, which defaults to null when missing.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowTransitions(
    val own: RowStyle? = null
)
