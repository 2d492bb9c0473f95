/*
 * Bundles optional style sections for a creative response; each defaults to null, so decoding
 * accepts payloads that omit any section.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CreativeResponseStyles")
data class CreativeResponseStyles(
  val container: ContainerStyles? = null,
  val background: BackgroundStyles? = null,
  val border: BorderStylingProperties? = null,
  val dimension: DimensionStyles? = null,
  val flexChild: FlexChildStyles? = null,
  val spacing: Spacing2? = null,
)
