package network.model

import kotlinx.serialization.Serializable

/**
 * Model class representing a theme URL configuration.
 *
 * A theme URL can contain both light and dark mode variants.
 *
 * @property light The URL for the light mode theme.
 * @property dark The URL for the dark mode theme (optional).
 */
@Serializable
data class ThemeUrl(
    val light: String,
    val dark: String? = null,
)
