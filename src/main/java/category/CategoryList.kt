package category

import app.category.CategoryDto

/**
 * The category list the search API answers with: the top-level categories, each with its
 * children.
 */
data class CategoryList(
    val values: List<CategoryDto>? = null
)
