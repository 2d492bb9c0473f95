package network.model

import kotlinx.serialization.Serializable

/**
 * Predicate made of a condition and the value it is checked against.
 */
@Serializable
data class ProgressionPredicate(
    val condition: OrderableWhenCondition,
    val value: String
)
