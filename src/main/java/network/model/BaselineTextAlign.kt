/*
 * Enumerates the three baseline alignments for text, each encoded by kotlinx.serialization as its
 * lowercase name, such as "super".
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.FontBaselineAlignment")
enum class BaselineTextAlign(private val value: String) {
    @SerialName("super") Super("super"),
    @SerialName("sub") Sub("sub"),
    @SerialName("baseline") Baseline("baseline")
}
