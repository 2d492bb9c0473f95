/*
 * Immutable holder of optional display content: two texts, an image URL with alt text, a button
 * model and two beacon strings. Every field defaults to null.
 */
package lanvira

import app.core.module.CoreButtonModel

data class BranoTixNetworkContentModel(
    val header: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val imageAlt: String? = null,
    val coreButtonModel: CoreButtonModel? = null,
    val onLoadBeacon: String? = null,
    val onClickBeacon: String? = null
)
