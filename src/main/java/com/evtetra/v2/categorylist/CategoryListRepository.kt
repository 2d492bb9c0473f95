package com.evtetra.v2.categorylist

import app.category.CategoryDto
import app.category2.Category
import com.evtetra.network.categorylist.CategoryListApi
import javax.inject.Inject

/**
 * Loads the category tree from the category list service and turns each entry into a Category
 * that remembers its parent's id; the top level has an empty parent id.
 */
class CategoryListRepository @Inject constructor(
    private val categoryListApi: CategoryListApi
) {

    suspend fun loadCategories(): List<Category> =
        categoryListApi.fetchCategoryList().values.orEmpty().map { it.toCategory(parentId = "") }

    private fun CategoryDto.toCategory(parentId: String): Category =
        Category(
            name = name,
            id = categoryId,
            refinementId = refinementId,
            iconLink = iconLink,
            subCategories = childrenCategory?.map { it.toCategory(parentId = categoryId) },
            parentId = parentId
        )
}
