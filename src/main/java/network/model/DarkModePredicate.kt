/*
 * Holds an equality condition paired with a Boolean value as one serializable record.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DarkModePredicate")
data class DarkModePredicate(
    val condition: EqualityWhenCondition,
    val value: Boolean,
)
