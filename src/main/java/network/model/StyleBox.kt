/*
 * Describes one element's look across interaction states, with a required default style.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent state keys decode as null, and the default style is read from the key default.
 */
@Serializable
@SerialName("com.raltetia.network.model.BasicStateStylingBlock")
data class StyleBox<StyleProperties>(
    @SerialName("default")
    val defaultStyle: StyleProperties,
    val pressed: StyleProperties? = null,
    val hovered: StyleProperties? = null,
    val focussed: StyleProperties? = null,
    val disabled: StyleProperties? = null,
)
