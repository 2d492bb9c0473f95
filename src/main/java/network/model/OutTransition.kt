/*
 * Sealed, polymorphically serialized family of exit transitions, currently holding only a fade-out
 * variant.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.OutTransition")
sealed class OutTransition {
    /**
     * "FadeOut" is the discriminator value that selects this subtype when decoding.
     */
    @SerialName("FadeOut")
    @Serializable
    data class FadeOut(
        val settings: FadeOutTransitionSettings
    ) : OutTransition()
}
