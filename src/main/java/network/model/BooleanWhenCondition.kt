/*
 * Enumerates two boolean tests a condition can apply, serialized as "is-true" or "is-false".
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class BooleanWhenCondition(private val serialName: String) {
    @SerialName("is-true") IsTrue("is-true"),
    @SerialName("is-false") IsFalse("is-false"),
}
