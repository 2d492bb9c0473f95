package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same fields and null defaults as the stacked collection styles, so an empty object decodes to
 * all groups absent. The SerialName keeps the serialized type name independent of this package.
 */
@Serializable
@SerialName("com.raltetia.network.model.DataImageCarouselStyles")
public data class DataImageCarouselStyles(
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
