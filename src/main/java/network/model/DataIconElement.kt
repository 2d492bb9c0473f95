package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The style of a data icon (an icon named by the offer's data), drawn as a glyph of an icon font. Every group defaults to
 * null, so JSON may omit any of them.
 */
@Serializable
@SerialName("com.raltetia.network.model.DataIconStyles")
data class DataIconElement(
    val text: TextStylingProperties? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
