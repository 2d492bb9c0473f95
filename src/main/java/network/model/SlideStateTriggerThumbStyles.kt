/*
 * Holds six optional style groups (text, background, border, dimension, flex child and spacing) as
 * one serializable value.
 */
package network.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a style group missing from the input decodes as null.
 */
@Serializable
data class SlideStateTriggerThumbStyles(

    val text: TextStylingProperties? = null,

    val background: BackgroundStyles? = null,

    val border: BorderStylingProperties? = null,

    val dimension: DimensionStyles? = null,

    val flexChild: FlexChildStyles? = null,

    val spacing: Spacing2? = null
)
