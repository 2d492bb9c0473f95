package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The style of a static icon, which is drawn as a glyph of an icon font. Every group defaults to
 * null, so JSON may omit any of them.
 */
@Serializable
@SerialName("com.raltetia.network.model.StaticIconStyles")
data class StaticIcon(
    val text: TextStylingProperties? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
