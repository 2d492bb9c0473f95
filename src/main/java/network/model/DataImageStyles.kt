/*
 * Image style sections, like the close-button set but without a container; each defaults to null
 * when omitted.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataImageStyles(
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
