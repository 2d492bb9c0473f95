/*
 * Holds optional style groups for a static link, serialized with kotlinx.serialization; any group
 * missing from the input decodes as null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName sets the serialized type name apart from this class's own package and name.
 */
@Serializable
@SerialName("com.raltetia.network.model.StaticLinkStyles")
data class StaticLinkStyles(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: SpacingStyles? = null
)
