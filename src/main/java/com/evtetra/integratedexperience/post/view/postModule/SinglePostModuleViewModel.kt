/*
 * Loads one post for a module, either by post id or by a tag set, and exposes it as a state flow.
 * On creation it dispatches a fetch to the store, then follows two store state maps. One is keyed
 * by id, the other by the sorted tag key. Each successful result under this instance's key
 * replaces the post, and the tag map supplies its first post.
 */
package com.evtetra.integratedexperience.post.view.postModule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.store.PostsAction
import com.evtetra.integratedexperience.store.PostsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SinglePostModuleViewModel(
    private val postId: String? = null,
    private val filterTags: List<String>? = null,
    private val filterTagsKey: String? = filterTags?.sorted()?.joinToString(),
    private val store: PostsStore
) : ViewModel() {

    private val _uiState = MutableStateFlow(SinglePostModuleUiState())
    val uiState = _uiState.asStateFlow()

    init {
        fetchPost()
        observePost()
    }

    private fun observePost() {
        store.singleModulePostSubscription
            .statePublisher
            .map { it.singleModulePost }
            .distinctUntilChanged()
            .onEach { result ->
                if (result.containsKey(postId).not()) return@onEach
                // Any result for this id other than Result.Success leaves the current post
                // unchanged.
                result[postId]?.let {
                    if (it is Result.Success)
                        _uiState.update { state ->
                            state.copy(post = it.data)
                        }
                }
            }
            .launchIn(viewModelScope)
        store.postsByTagsSubscription
            .statePublisher
            .map { it.postsByTags }
            .distinctUntilChanged()
            .onEach { result ->
                if (result.containsKey(filterTagsKey).not()) return@onEach
                result[filterTagsKey]?.let {
                    // A successful but empty list also keeps the previous post.
                    if (it is Result.Success && it.data.isNotEmpty())
                        _uiState.update { state ->
                            state.copy(post = it.data.first())
                        }
                }
            }
            .launchIn(viewModelScope)
    }

    fun fetchPost() {
        // An id takes priority over tags; with neither, nothing is dispatched and the post stays
        // null.
        if (postId != null) {
            store.dispatch(PostsAction.FetchSingleModulePost(postId))
            return
        }
        if (filterTags != null && filterTagsKey != null) {
            store.dispatch(PostsAction.FetchPostsByTags(filterTags = filterTags, filterTagsKey = filterTagsKey))
        }
    }
}
