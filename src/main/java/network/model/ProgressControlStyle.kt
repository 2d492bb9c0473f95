/*
 * Holds optional style groups for a progress control; every field defaults to null, so any group
 * missing from the input decodes as null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ProgressControlStyle")
data class ProgressControlStyle(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
