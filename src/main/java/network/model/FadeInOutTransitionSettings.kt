/*
 * Serializable settings with one required integer duration that must be present when decoding.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class FadeInOutTransitionSettings(
    val duration: Int,
)
