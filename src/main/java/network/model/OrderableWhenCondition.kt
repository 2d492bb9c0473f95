/*
 * Serializable enum of four conditions, each mapped to a wire string.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.OrderableWhenCondition")
enum class OrderableWhenCondition(private val wireName: String) {
    @SerialName("is")
    Is("is"),

    /**
     * The wire text is-not differs from the entry name IsNot, and SerialName supplies it.
     */
    @SerialName("is-not")
    IsNot("is-not"),

    @SerialName("is-below")
    IsBelow("is-below"),

    @SerialName("is-above")
    IsAbove("is-above")
}
