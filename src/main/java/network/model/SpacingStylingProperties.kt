/*
 * Serializable spacing settings held as optional strings; padding, margin and offset default to
 * null.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class SpacingStylingProperties(
    val padding: String? = null,
    val margin: String? = null,
    val offset: String? = null
)
