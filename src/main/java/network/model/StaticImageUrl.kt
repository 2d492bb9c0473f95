/*
 * Serializable image URL pair in which light is required and dark may be omitted, leaving it null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticImageUrl")
data class StaticImageUrl(
    val light: String,
    val dark: String? = null,
)
