/*
 * Describes an overlay with a backdrop-close flag, optional styles and children; both type
 * parameters are covariant, so subtype overlays fit supertype slots.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.OverlayModel")
data class OverlayModel<out Children, out Predicates>(
    val allowBackdropToClose: Boolean,
    val styles: StyleMap<OverlayElements, PredicateMap<OverlayTransitions, Predicates>>? = null,
    val children: List<Children>
)
