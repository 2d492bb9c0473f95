/*
 * Groups optional dimension, flex, spacing, background and text styling for a basic text element.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any key may be left out when decoding.
 */
@Serializable
@SerialName("com.raltetia.network.model.BasicTextStyle")
public data class BasicTextStyle(
    public val dimension: DimensionStyles? = null,
    public val flexChild: FlexChildStyles? = null,
    public val spacing: Spacing2? = null,
    public val background: BackgroundStyles? = null,
    public val text: TextStylingProperties? = null
)
