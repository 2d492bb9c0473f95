/*
 * Generic serializable wrapper that carries a single child value of type Child.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.AccessibilityGroupedModel")
data class AccessibilityGroupedModel<Child>(
  val child: Child
)
