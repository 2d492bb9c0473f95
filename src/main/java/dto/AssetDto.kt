/*
 * Holds one asset record for kotlinx.serialization; every field is nullable and defaults to null,
 * so missing keys decode as null.
 */
package dto

import kotlinx.serialization.Serializable

/**
 * The defaults also let code build partial instances, naming only the fields it knows.
 */
@Serializable
data class AssetDto(
    val type: String? = null,
    val typeCode: String? = null,
    val provider: String? = null,
    val id: String? = null,
    val url: String? = null,
    val sequence: Int? = null,
    val tags: List<TagDto>? = null,
    val title: String? = null,
    val relationshipType: String? = null,
    val description: String? = null
)
