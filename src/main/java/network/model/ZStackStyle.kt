/*
 * Gathers a z-stack's optional style groups (container, background, border, dimension, flex child
 * and spacing) into one serializable value.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets the encoded type name, so renaming or moving this class keeps that name the
 * same.
 */
@Serializable
@SerialName("com.raltetia.network.model.ZStackStyle")
data class ZStackStyle(
    val container: ZStackContainerStylingProperties? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing? = null
)
