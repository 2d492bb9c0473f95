package network.model

import kotlinx.serialization.Serializable

/*
 * Transition styles for the static image.
 */
@Serializable
data class StaticImageTransitions(
    val own: StaticImageStyles? = null,
)
