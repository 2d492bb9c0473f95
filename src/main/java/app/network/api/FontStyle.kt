/*
 * Lists the font styles a font item can carry; each entry is encoded by its constant name.
 */
package app.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.api.NetworkFontItemStyle")
enum class FontStyle {
    Normal,
    Bold,
    Italic,
}
