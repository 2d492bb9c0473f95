package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The styles of a node: its elements' style blocks, and the transitions that apply when their
 * predicates hold. Transitions may be omitted.
 */
@Serializable
@SerialName("com.raltetia.network.model.LayoutStyle")
data class StyleMap<out Elements, out Transitions>(
    val elements: Elements,
    val conditionalTransitions: List<Transitions>? = null,
)
