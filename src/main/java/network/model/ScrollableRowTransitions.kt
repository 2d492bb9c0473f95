/*
 * Serializable holder for an optional RowElement that defaults to null when absent from input.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableRowTransitions")
data class ScrollableRowTransitions(
  val own: RowElement? = null
)
