/*
 * Serializable set of inline text styling values where every field defaults to null, so a payload
 * may carry any subset.
 */
package network.model

import app.layout2.TextTransform

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized type name independently of this class's Kotlin name.
 */
@Serializable
@SerialName("com.raltetia.network.model.InlineTextStylingProperties")
data class InlineTextStylingProperties(
    val textColor: BorderColor? = null,
    val fontSize: Float? = null,
    val fontFamily: String? = null,
    val fontWeight: FontWeight? = null,
    val baselineTextAlign: BaselineTextAlign? = null,
    val fontStyle: FontStyle? = null,
    val textTransform: TextTransform? = null,
    val letterSpacing: Float? = null,
    val textDecoration: TextDecoration? = null,
    val horizontalTextAlign: HorizontalTextAlign? = null
)
