/*
 * Serializable holder for a required list of DataIconElement entries, each wrapped in StyleBox.
 */
package network.model


import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataIconElements")
data class DataIconElements(
    val own: List<StyleBox<DataIconElement>>,
)
