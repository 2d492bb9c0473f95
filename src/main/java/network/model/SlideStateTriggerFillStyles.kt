/*
 * Serializable pair of optional background and border styles, each null unless the input supplies
 * it.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.SlideStateTriggerFillStyles")
data class SlideStateTriggerFillStyles(
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
)
