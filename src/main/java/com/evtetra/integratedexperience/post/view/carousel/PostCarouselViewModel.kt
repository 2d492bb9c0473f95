/*
 * Holds the post list shown in a carousel and exposes it as a read-only state flow. On creation it
 * first starts collecting two store publishers, one for posts fetched by id and one for posts
 * fetched by tags, and then dispatches one fetch. Each collector reads only the map entry under
 * this instance's key and copies a successful result into the UI state.
 */
package com.evtetra.integratedexperience.post.view.carousel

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

class PostCarouselViewModel(
    private val postIds: List<String> = emptyList(),
    private val postIdsKey: String,
    private val filterTags: List<String> = emptyList(),
    private val filterTagsKey: String,
    private val videoMaxCount: Int? = null,
    private val postsStore: PostsStore,
    private val currentUserId: String?
) : ViewModel() {
    private val _uiState = MutableStateFlow(PostCarouselUIState())
    val uiState = _uiState.asStateFlow()

    init {
        observePosts()
        fetchPosts()
    }

    private fun fetchPosts() {
        // The id path takes priority over tags; when both ids and tags are empty nothing is
        // dispatched and the UI state keeps its default.
        if (postIds.isNotEmpty() && postIdsKey.isNotEmpty()) {
            postsStore.dispatch(PostsAction.FetchPostsById(postIdsKey, postIds))
        } else if (filterTags.isNotEmpty()) {
            val defaultLimit = 10
            // Clamps the limit to the range 1 to 10: null gives 10, 0 gives 1, 25 gives 10, and 5
            // stays 5.
            val limit = when {
                videoMaxCount == null -> defaultLimit
                videoMaxCount < MINIMUM_VIDEO_LIMIT -> MINIMUM_VIDEO_LIMIT
                videoMaxCount > defaultLimit -> defaultLimit
                else -> videoMaxCount
            }
            postsStore.dispatch(
                PostsAction.FetchPostsByTags(
                    limit,
                    filterTags,
                    filterTagsKey
                )
            )
        }
    }

    private fun observePosts() {
        postsStore.postByIdsSubscription
            .statePublisher
            .map { it.postsById }
            .distinctUntilChanged()
            .onEach { posts ->
                if (posts.containsKey(postIdsKey)) {
                    val result = posts[postIdsKey]
                    // Any other result variant leaves the previously shown posts in place.
                    if (result is Result.Success) {
                        _uiState.update { curr ->
                            curr.copy(posts = result.data)
                        }
                    }
                }
            }.launchIn(viewModelScope)
        postsStore.postsByTagsSubscription
            .statePublisher
            .map { it.postsByTags }
            .distinctUntilChanged()
            .onEach { posts ->
                if (posts.containsKey(filterTagsKey)) {
                    // Both collectors write the same posts field, so whichever success arrives
                    // last replaces the list.
                    val result = posts[filterTagsKey]
                    if (result is Result.Success) {
                        _uiState.update { curr ->
                            curr.copy(posts = result.data)
                        }
                    }
                }

            }.launchIn(viewModelScope)
    }

    companion object {
        private const val MINIMUM_VIDEO_LIMIT = 1
    }
}
