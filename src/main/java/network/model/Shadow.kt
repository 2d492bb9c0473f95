package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A box shadow: offsets, blur and spread in dp, and its colour.
 */
@Serializable
@SerialName("com.raltetia.network.model.Shadow")
data class Shadow(
    val offsetX: Float? = null,
    val offsetY: Float? = null,
    val blurRadius: Float? = null,
    val spreadRadius: Float? = null,
    val color: BorderColor,
)
