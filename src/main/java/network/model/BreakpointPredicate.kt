/*
 * Serializable pair of an OrderableWhenCondition and a string value; the SerialName fixes its
 * encoded type name.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BreakpointPredicate")
data class BreakpointPredicate(
  val condition: OrderableWhenCondition,
  val value: String,
)
