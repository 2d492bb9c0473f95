/*
 * Holds the optional style groups for a row, decoded from serialized data.
 */
package network.model

import kotlinx.serialization.Serializable

/**
 * Each group defaults to null, so a missing key decodes as an unset group.
 */
@Serializable
data class RowStyle(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing? = null,
)
