package com.evtetra.v2.categorylist

import app.category2.Category

/**
 * What the category list screen shows: the load's state and the categories currently listed.
 */
data class CategoryListUiState(
    val result: CategoryListState = CategoryListState.Loading,
    val categoryList: List<Category> = emptyList()
)
