package network.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object decodes.
 */
@Serializable
data class SlideStateTriggerLabelStyles(
    /**
     * The styles for the trigger label text.
     */
    val text: TextStylingProperties? = null,
    /**
     * The spacing of the trigger label text.
     */
    val spacing: Spacing2? = null
)
