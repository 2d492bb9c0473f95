package network.model

import kotlinx.serialization.Serializable

/*
 * Styles for an instance of the scrollable column component.
 */
@Serializable
data class ScrollableColumnStyle(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
