package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload that leaves out any style group still decodes and the
 * group stays absent. The SerialName fixes the serialized type name whatever package holds this
 * class.
 */
@Serializable
@SerialName("com.raltetia.network.model.CatalogStackedCollectionStyles")
public data class CatalogStackedCollectionStyles(
    /**
     * Container styling properties
     */
    val container: ContainerStyles? = null,
    /**
     * Background styling properties
     */
    val background: BackgroundStyles? = null,
    /**
     * Border styling properties
     */
    val border: BorderStylingProperties? = null,
    /**
     * Dimension styling properties
     */
    val dimension: DimensionStyles? = null,
    /**
     * Flex child styling properties
     */
    val flexChild: FlexChildStyles? = null,
    /**
     * Spacing styling properties
     */
    val spacing: Spacing2? = null,
)
