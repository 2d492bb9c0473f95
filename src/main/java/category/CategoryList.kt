package category

import app.category.CategoryDto
import com.google.gson.annotations.SerializedName

/**
 * The category list service's answer: the top-level categories, each with its children nested
 * under "values".
 */
class CategoryList internal constructor(
    @SerializedName("values") internal val values: List<CategoryDto>? = null
)
