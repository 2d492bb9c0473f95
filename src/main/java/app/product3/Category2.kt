package app.product3

import app.serialization.FieldAlias

/**
 * All fields are nullable with null defaults, so a payload missing any key still maps to an
 * instance.
 */
data class Category2(
    @FieldAlias("primaryClassCode")
    val primaryClassCode: String? = null,
    @FieldAlias("productCategory")
    val productCategory: String? = null,
    @FieldAlias("productCategoryId")
    val productCategoryId: String? = null,
    @FieldAlias("name")
    val name: String? = null,
    @FieldAlias("description")
    val description: String? = null,
    @FieldAlias("categoryUrl")
    val categoryUrl: String? = null,
)
