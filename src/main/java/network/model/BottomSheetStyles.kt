/*
 * Holds the optional style groups for a bottom sheet as a serializable data class.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every group defaults to null, so decoding accepts payloads that omit any of them.
 */
@Serializable
@SerialName("com.raltetia.network.model.BottomSheetStyles")
data class BottomSheetStyles(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
