/*
 * Serializable holder for a required list of StyleBox entries typed with StaticImageStyles.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticImageElements(
    val own: List<StyleBox<StaticImageStyles>>,
)
