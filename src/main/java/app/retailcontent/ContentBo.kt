package app.retailcontent

import app.core.module.CoreButtonModel

/**
 * A retail media content block: texts, image, an optional button, and the beacons to call when
 * it is shown and clicked.
 */
data class ContentBo(
    val headerText: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val imageAltText: String? = null,
    val button: CoreButtonModel? = null,
    val onLoadBeacon: String? = null,
    val onClickBeacon: String? = null
)
