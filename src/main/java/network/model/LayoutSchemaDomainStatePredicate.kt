/*
 * Serializable record pairing a domain-state key and an orderable condition with an integer value.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class LayoutSchemaDomainStatePredicate(
    val key: DomainStateKey,
    val condition: OrderableWhenCondition,
    val value: Int
)
