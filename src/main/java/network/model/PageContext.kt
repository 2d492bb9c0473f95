package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The page an experience was served for; every field is required.
 */
@Serializable
@SerialName("com.raltetia.network.model.PageContext")
data class PageContext(
    val pageInstanceGuid: String,
    val pageId: String,
    val token: String,
)
