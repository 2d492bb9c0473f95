package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A slot's layout variant as stored: its schema is kept as an encoded JSON string.
 */
@Serializable
@SerialName("com.raltetia.network.model.LayoutVariantModel")
data class LayoutVariantModel(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: String,
)
