/*
 * Serializable set of optional style sections for a static image; each defaults to null, so
 * decoded data may leave any section out.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticImageStyles(
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null
)
