/*
 * Holds style lists for an image carousel and its indicator states, decoded through kotlinx
 * serialization under a fixed serial name.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only own is required; the four indicator lists default to null, so omitted keys still decode.
 */
@Serializable
@SerialName("com.raltetia.network.model.DataImageCarouselElements")
data class DataImageCarouselElements(
    val own: List<StyleBox<DataImageCarouselStyles>>,
    val indicator: List<StyleBox<DataImageCarouselIndicatorStyles>>? = null,
    val activeIndicator: List<StyleBox<DataImageCarouselIndicatorStyles>>? = null,
    val seenIndicator: List<StyleBox<DataImageCarouselIndicatorStyles>>? = null,
    val progressIndicatorContainer: List<StyleBox<DataImageCarouselIndicatorStyles>>? = null,
)
