/*
 * Serializable holder of a required list of ZStackStyle style boxes under own.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class ZStackElements(
    val own: List<StyleBox<ZStackStyle>>
)
