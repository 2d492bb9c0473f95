/*
 * Two-value enum whose serialized names match each constant's value string, exists or not-exists.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ExistenceWhenCondition(val value: String) {
    @SerialName("exists") Exists("exists"),
    @SerialName("not-exists") NotExists("not-exists")
}
