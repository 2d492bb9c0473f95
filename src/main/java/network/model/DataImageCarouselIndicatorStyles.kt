/*
 * Groups optional style sections for a carousel indicator; every field defaults to null, so any
 * section may be absent from the serialized data.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DataImageCarouselIndicatorStyles(
  public val container: ContainerStyles? = null,
  public val background: BackgroundStyles? = null,
  public val border: BorderStylingProperties? = null,
  public val dimension: DimensionStyles? = null,
  public val flexChild: FlexChildStyles? = null,
  public val spacing: Spacing2? = null,
)
