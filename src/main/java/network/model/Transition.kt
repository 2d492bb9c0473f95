/*
 * Models transitions as a sealed class that is serialized polymorphically. Fade in/out is its only
 * case.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.Transition")
sealed class Transition {
    /**
     * Written with FadeInOut as its polymorphic type name.
     */
    @Serializable
    @SerialName("FadeInOut")
    data class FadeInOut(
        val settings: FadeInOutTransitionSettings
    ) : Transition()
}
