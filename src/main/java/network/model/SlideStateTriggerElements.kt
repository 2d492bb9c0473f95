package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The style blocks of a slide trigger: own is required, the thumb, label and fill blocks may be
 * absent.
 */
@Serializable
@SerialName("com.raltetia.network.model.SlideStateTriggerElements")
data class SlideStateTriggerElements(
    val own: List<StyleBox<SlideStateTriggerOwnStyles>>,
    val thumb: List<StyleBox<SlideStateTriggerThumbStyles>>? = null,
    val label: List<StyleBox<SlideStateTriggerLabelStyles>>? = null,
    val fill: List<StyleBox<SlideStateTriggerFillStyles>>? = null,
)
