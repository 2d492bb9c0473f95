/*
 * Serializable holder of StyleBox-wrapped RowElement items.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default on own, input lacking it fails decoding.
 */
@Serializable
@SerialName("com.raltetia.network.model.ScrollableRowElements")
data class ScrollableRowElements(
  val own: List<StyleBox<RowElement>>
)
