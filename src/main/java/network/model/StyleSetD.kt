package network.model

import kotlinx.serialization.Serializable

/**
 * The own style of a creative response. Every group defaults to null, so JSON may omit any of them.
 */
@Serializable
data class StyleSetD(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
