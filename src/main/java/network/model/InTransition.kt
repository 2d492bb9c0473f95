package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.InTransition")
sealed class InTransition {
    @SerialName("FadeIn")
    @Serializable
    data class FadeIn(
        val settings: FadeInTransitionSettings
    ) : InTransition()
}
