package network.model

import model.DimensionValue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dimension and rotation styling properties.
 *
 * @property minWidth The minimum width for this object.
 * @property maxWidth The maximum width for this object.
 * @property width The width for this object.
 * @property minHeight The minimum height for this object.
 * @property maxHeight The maximum height for this object.
 * @property height The height for this object.
 * @property rotateZ The z-axis rotation for this object.
 */
@Serializable
@SerialName("com.raltetia.network.model.DimensionStylingProperties")
data class DimensionStyles(
    val minWidth: Float? = null,
    val maxWidth: Float? = null,
    val width: DimensionValue? = null,
    val minHeight: Float? = null,
    val maxHeight: Float? = null,
    val height: DimensionHeightValue? = null,
    val rotateZ: Float? = null,
) {
    /**
     * Prints the serial-name type name rather than the class name, so logs match the wire model;
     * keep it in step when adding a property, since this overrides the generated toString.
     */
    override fun toString(): String =
        "DimensionStylingProperties(minWidth=$minWidth, maxWidth=$maxWidth, width=$width, minHeight=$minHeight" +
            ", maxHeight=$maxHeight, height=$height, rotateZ=$rotateZ)"
}
