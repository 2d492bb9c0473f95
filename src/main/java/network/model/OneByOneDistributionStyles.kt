/*
 * Groups six optional style sections, each read on its own by kotlinx.serialization and left null
 * when its key is absent from the input.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class OneByOneDistributionStyles(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
