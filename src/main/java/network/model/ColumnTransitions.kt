/*
 * Holds one optional ColumnStyle, own, read by kotlinx.serialization, and left null when absent.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class ColumnTransitions(
    val own: ColumnStyle? = null,
)
