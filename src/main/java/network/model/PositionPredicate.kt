package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Compares the node's position (e.g. of its offer) with a value. Neither field has a default.
 */
@Serializable
@SerialName("com.raltetia.network.model.PositionPredicate")
data class PositionPredicate(
    val condition: OrderableWhenCondition,
    val value: String,
)
