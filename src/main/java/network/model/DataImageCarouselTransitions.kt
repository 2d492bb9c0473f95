/*
 * Groups optional style sets for the carousel itself and for four indicator states; each field
 * missing from the input decodes as null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the serial type name, so it does not change if the Kotlin package does.
 */
@Serializable
@SerialName("com.raltetia.network.model.DataImageCarouselTransitions")
data class DataImageCarouselTransitions(
    val own: DataImageCarouselStyles? = null,
    val indicator: DataImageCarouselIndicatorStyles? = null,
    val activeIndicator: DataImageCarouselIndicatorStyles? = null,
    val seenIndicator: DataImageCarouselIndicatorStyles? = null,
    val progressIndicatorContainer: DataImageCarouselIndicatorStyles? = null
)
