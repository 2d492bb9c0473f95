/*
 * Serializable model with one optional StyleSetD field, own, which defaults to null.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeResponseTransitions(
    val own: StyleSetD? = null
)
