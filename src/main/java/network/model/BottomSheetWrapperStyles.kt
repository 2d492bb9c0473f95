/*
 * Serializable style holder whose container and background both default to null when absent.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class BottomSheetWrapperStyles(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
)
