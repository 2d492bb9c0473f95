package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A colour given for both themes, as hex strings; dark mode falls back to the light value.
 */
@Serializable
@SerialName("com.raltetia.network.model.ThemeColor")
data class BorderColor(
    val light: String,
    val dark: String? = null,
) {
    fun getHexValue(): String = light

    fun getDarkModeHexValue(): String = dark ?: light
}
