package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Background styling properties; absent in JSON decodes as null.
 */
@Serializable
@SerialName("com.raltetia.network.model.BackgroundStylingProperties")
data class BackgroundStyles(
    val backgroundColor: BorderColor? = null,
)
