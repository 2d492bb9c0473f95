/*
 * Holds a fade-in transition's duration, serialized under a fixed serial name instead of its
 * Kotlin class name.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.FadeInTransitionSettings")
data class FadeInTransitionSettings(
    val duration: Int
)
