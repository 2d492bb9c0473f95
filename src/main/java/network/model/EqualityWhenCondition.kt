/*
 * Enumerates equality tests used in conditions, serialized as "is" or "is-not".
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.EqualityWhenCondition")
enum class EqualityWhenCondition(private val label: String) {
    /**
     * The SerialName, not the constructor label, sets the serialized text.
     */
    @SerialName("is")
    Is("is"),

    @SerialName("is-not")
    IsNot("is-not"),
}
