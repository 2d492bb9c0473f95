/*
 * Groups optional container and background styles; both default to null, so either or both may be
 * absent when decoding.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.OverlayWrapperStyles")
data class OverlayWrapperStyles(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
)
