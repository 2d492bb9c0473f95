/*
 * Holds a category with optional nested subcategories and can produce a copy stripped of them.
 */
package app.category2

data class Category(
    val name: String,
    val id: String,
    val refinementId: String,
    val iconLink: String?,
    val subCategories: List<Category>?,
    val hideCategoryIcon: Boolean = false,
    var parentId: String = ""
) {

    /**
     * Keeps every other field, including parentId, from the copy.
     */
    fun withoutSubCategories(): Category {
        return copy(subCategories = null, hideCategoryIcon = true)
    }
}
