/*
 * Serializable generic record bundling a predicate list, an integer duration and a style value;
 * both type parameters are covariant, so instances fit wider-typed references.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ConditionalStyleTransition")
data class ConditionalStyleTransition<out Styles, out Predicates>(
    val predicates: List<Predicates>,
    val duration: Int,
    val value: Styles,
)
