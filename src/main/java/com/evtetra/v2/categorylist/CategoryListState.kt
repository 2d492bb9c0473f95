package com.evtetra.v2.categorylist

/**
 * Where the category list's load stands: loading, loaded, or failed with its exception.
 */
sealed class CategoryListState {
    object Loading : CategoryListState()
    object Success : CategoryListState()
    data class Error(val exception: Throwable) : CategoryListState()
}
