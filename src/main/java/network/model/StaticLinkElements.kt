/*
 * Serializable holder of StyleBox-wrapped StaticLinkStyles items.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default on own, input lacking it fails decoding.
 */
@Serializable
@SerialName("com.raltetia.network.model.StaticLinkElements")
data class StaticLinkElements(
  val own: List<StyleBox<StaticLinkStyles>>
)
