/*
 * Serializable carrier for one optional bulleted description, null when absent.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.MetaDto")
data class MetaDto(
    val bulletedDescription: String? = null,
)
