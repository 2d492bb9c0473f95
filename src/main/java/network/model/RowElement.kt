package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The own style of a scrollable row. Every group defaults to null, so JSON may omit any of them.
 */
@Serializable
@SerialName("com.raltetia.network.model.ScrollableRowStyle")
data class RowElement(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
