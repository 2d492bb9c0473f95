package category

import app.category.CategoryDto

/**
 * The category list the search API answers with (filled in by Gson): the top-level categories,
 * each with its children.
 */
class CategoryList {
    internal val values: List<CategoryDto>? = null
}
