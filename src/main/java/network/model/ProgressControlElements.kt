/*
 * Serializable wrapper holding a required list of progress-control style boxes.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProgressControlElements(
    val own: List<StyleBox<ProgressControlStyle>>,
)
