package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The page an experience was served for; the first three fields are required. The page's index
 * and context id (which ExperienceMapper puts in the placement context) may be absent.
 */
@Serializable
@SerialName("com.raltetia.network.model.PageContext")
data class PageContext(
    val pageInstanceGuid: String,
    val pageId: String,
    val token: String,
    val pageIndex: Int? = null,
    val pageContextId: String? = null,
)
