/*
 * Holds six optional style groups as one serializable value, with container styles where the slide
 * thumb has text styles.
 */
package network.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a style group missing from the input decodes as null.
 */
@Serializable
data class ToggleButtonStateTriggerStyle(

    val container: ContainerStyles? = null,

    val background: BackgroundStyles? = null,

    val border: BorderStylingProperties? = null,

    val dimension: DimensionStyles? = null,

    val flexChild: FlexChildStyles? = null,

    val spacing: Spacing2? = null
)
