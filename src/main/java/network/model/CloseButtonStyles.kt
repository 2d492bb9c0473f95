/*
 * Bundles optional close-button style sections; every property defaults to null, so decoded input
 * may omit any section.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class CloseButtonStyles(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
