/*
 * Serializable wrapper for a required, non-defaulted list of StyleBox<StyleSetD> entries.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeResponseElements(
    val own: List<StyleBox<StyleSetD>>
)
