/*
 * Bundles optional style groups for rich text into one serializable value; each group defaults to
 * null, so decoded input may leave any of them out.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.RichTextStyle")
data class RichTextStyle(
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
    val background: BackgroundStyles? = null,
    val text: TextStylingProperties? = null,
)
