/*
 * Serializable wrapper around a required list of column style boxes; decoding fails without it.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ColumnElements")
public data class ColumnElements(
    val own: List<StyleBox<ColumnStyle>>,
)
