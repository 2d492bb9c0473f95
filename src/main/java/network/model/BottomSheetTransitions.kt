/*
 * Serializable pair of optional bottom-sheet and wrapper styles, each null when absent.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class BottomSheetTransitions(
    val own: BottomSheetStyles? = null,
    val wrapper: BottomSheetWrapperStyles? = null
)
