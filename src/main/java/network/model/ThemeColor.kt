/*
 * Holds a serializable theme color whose light value is required and whose dark value defaults to
 * null.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ThemeColor(
    val light: String,
    val dark: String? = null
)
