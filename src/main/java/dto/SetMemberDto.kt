/*
 * Serializable set entry whose fields all default to null when absent.
 */
package dto

import kotlinx.serialization.Serializable

@Serializable
data class SetMemberDto(
    val sequenceId: Int? = null,
    val quantity: Int? = null,
    val lockedStyles:List<String>? = null,
    val product: ProductDto? = null
)
