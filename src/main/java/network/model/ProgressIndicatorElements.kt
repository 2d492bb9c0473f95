/*
 * Gathers StyleBox lists for a progress indicator and its indicator variants into one serializable
 * record.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * own and indicator are required; activeIndicator and seenIndicator may be absent and then decode
 * as null.
 */
@Serializable
@SerialName("com.raltetia.network.model.ProgressIndicatorElements")
data class ProgressIndicatorElements(
    val own: List<StyleBox<ProgressIndicatorStyles>>,
    val indicator: List<StyleBox<StyleSetE>>,
    val activeIndicator: List<StyleBox<StyleSetE>>? = null,
    val seenIndicator: List<StyleBox<StyleSetE>>? = null,
)
