package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Style groups of a catalog response button, shaped like the other button styles; every group
 * defaults to null, so a payload may omit any of them and still decode.
 */
@Serializable
@SerialName("com.raltetia.network.model.CatalogResponseButtonStyles")
data class CatalogResponseButtonStyles(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
