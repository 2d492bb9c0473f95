/*
 * Serializable container for the list of RowStyle style boxes that a row owns.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowElements(
    val own: List<StyleBox<RowStyle>>
)
