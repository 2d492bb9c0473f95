/*
 * Serializable holder for an optional StaticLinkStyles value, null when the field is omitted.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticLinkTransitions")
data class StaticLinkTransitions(
  val own: StaticLinkStyles? = null
)
