/*
 * Describes one font to fetch by URL, with its style, weight as text and an optional PostScript
 * name.
 */
package app.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted fields take style Normal and weight "0", but an explicit null style stays null.
 */
@Serializable
@SerialName("com.raltetia.network.api.NetworkFontItem")
data class NetworkFontItem(
    val fontName: String,
    val fontUrl: String,
    val fontStyle: FontStyle? = FontStyle.Normal,
    val fontWeight: String = "0",
    val fontPostScriptName: String? = null,
)
