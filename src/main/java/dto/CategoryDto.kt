/*
 * Carries category data through kotlinx serialization; every field is nullable and defaults to
 * null, so absent keys still decode.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized form is identified by this fixed serial name rather than the Kotlin package.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.CategoryDto")
data class CategoryDto (
    val primaryClassCode: String? = null,
    val productCategory: String? =null,
    val productCategoryId: String? =null,
    val name: String? = null,
    val description: String? = null,
    val categoryUrl: String? =null
    )
