/*
 * Keeps the category tree for a category list screen and publishes what to show through one state
 * flow that holds both a load result and the visible list. loadAllCategories fetches the tree once
 * through the repository. It then uses the id stack filled by pushCategoryId to choose between
 * showing the top level and reopening a parent. Every state change goes through updateCategories
 * and setEvent. Any exception thrown inside the launched coroutine is routed by ExceptionHandler
 * to handleError, which logs it, sets an Error result and empties the list.
 */
package com.evtetra.v2.categorylist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.category2.Category
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.Logger
import app.checkout10.BaseViewModel

class CategoryListViewModel(
    private val categoryListRepository: CategoryListRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    state: SavedStateHandle
): BaseViewModel() {
    /**
     * Passed to launch together with the dispatcher, so uncaught failures in loadAllCategories
     * reach handleError.
     */
    override val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(this)
    private val _uiState = MutableStateFlow(CategoryListUiState())
    val uiState: StateFlow<CategoryListUiState>
        get() = _uiState.asStateFlow()

    /**
     * Cached tree, reused across calls; the repository is queried only while this list is empty.
     */
    private var categories: List<Category> = emptyList()
    /**
     * History of category ids, with the newest at the end.
     */
    private val categoryIdStack: ArrayList<String> = ArrayList()

    fun loadAllCategories() {
        viewModelScope.launch(coroutineDispatcher + exceptionHandler) {
            setEvent(CategoryListState.Loading)

            if (categories.isEmpty()) {
                categories = categoryListRepository.loadCategories()
            }

            // Popping consumes the entry, so each further call steps one level further back.
            val lastCategoryId = if (categoryIdStack.isNotEmpty()) popCategoryId() else null

            val category =
                if (lastCategoryId != null) getCategoryById(lastCategoryId) else null

            // A remembered category that is not top-level reopens its parent
            if (lastCategoryId == null || category == null || containsCategory(lastCategoryId)) {
                republishCategories()
            } else {
                expandCategory(categoryId = category.parentId)
            }

            setEvent(CategoryListState.Success)
        }
    }

    fun getCategoryIdStack(): List<String> = categoryIdStack

    fun getCategories(): List<Category> = categories

    /**
     * Searches depth-first, each parent before its children, and returns the first match; a
     * duplicate id resolves to the earliest one in that order.
     */
    fun getCategoryById(targetId: String): Category? {
        fun findCategory(categoryList: List<Category>, targetId: String): Category? {
            for (category in categoryList) {
                if (category.id == targetId) {
                    return category
                }

                if (category.subCategories != null) {
                    val result = findCategory(category.subCategories, targetId)
                    if (result != null)
                        return result
                }
            }
            return null
        }
        return findCategory(categories, targetId)
    }

    /**
     * Checks only the top level and never looks into subcategories.
     */
    fun containsCategory(categoryId: String): Boolean =
        if (categories.isEmpty()) false else categories.any { it.id == categoryId }

    fun popCategoryId(): String? =
        if (categoryIdStack.isNotEmpty()) categoryIdStack.removeAt(categoryIdStack.size - 1) else null

    fun pushCategoryId(categoryId: String) {
        // Skips only an id equal to the current top: pushing "x", "x" stores one entry, but "x",
        // "y", "x" stores three.
        if (categoryId != categoryIdStack.lastOrNull())
            categoryIdStack.add(categoryId)
    }

    fun setCategories(categories: List<Category>) {
        this.categories = categories
    }

    fun republishCategories() {
        updateCategories(categories)
    }

    /**
     * Shows the category without its children, followed by its direct children. For an unknown id
     * both parts are null, so the list becomes empty. For example, expanding "a" with children b
     * and c publishes [a, b, c].
     */
    fun expandCategory(categoryId: String) =
        getCategoryById(targetId = categoryId).let {
            val (expandCategory, subCategories) = if (it != null) it to it.subCategories else null to null
            val newCategoryList = buildList {
                if (expandCategory != null) {
                    add(expandCategory.withoutSubCategories())
                }
                if (subCategories != null) {
                    addAll(subCategories)
                }
            }
            updateCategories(newCategoryList)
        }

    private fun handleError(exception: Throwable) {
        Logger.e(exception)
        setEvent(CategoryListState.Error(exception))
        updateCategories(emptyList())
    }

    /**
     * update re-applies the copy if the state changed at the same time, so writes to the list and
     * to the result from different threads do not overwrite each other.
     */
    private fun updateCategories(categoryList: List<Category>) =
        _uiState.update { it.copy(categoryList = categoryList) }

    private fun setEvent(event: CategoryListState) =
        _uiState.update { it.copy(result = event) }

    private class ExceptionHandler(private val viewModel: CategoryListViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            viewModel.handleError(exception)
        }
    }
}
