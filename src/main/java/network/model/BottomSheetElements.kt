/*
 * Serializable model holding two lists of style boxes, one typed for the bottom sheet and one for
 * its wrapper.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BottomSheetElements")
data class BottomSheetElements(
    val own: List<StyleBox<BottomSheetStyles>>,
    val wrapper: List<StyleBox<BottomSheetWrapperStyles>>,
)
