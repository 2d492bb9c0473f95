/*
 * Serializable model carrying one required integer duration; decoding fails if the field is
 * missing.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class FadeOutTransitionSettings(
    val duration: Int
)
