/*
 * Holds the data image's styling as a serializable list of style boxes with per-state variants.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataImageElements")
data class DataImageElements(
    val own: List<StyleBox<DataImageStyles>>,
)
