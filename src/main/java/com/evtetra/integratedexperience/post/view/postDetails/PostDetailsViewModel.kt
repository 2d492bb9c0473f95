/*
 * Builds the post details screen state for one post id by combining two sources. The post itself
 * comes reactively from the local database. Loading and error flags follow the store's single-post
 * subscription. Construction dispatches a fetch and then starts observing, so the store's results
 * drive uiState. Screen events update the same MutableStateFlow through copy, so each change keeps
 * the other fields.
 */
package com.evtetra.integratedexperience.post.view.postDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.dao.PostDao
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.store.PostsAction
import com.evtetra.integratedexperience.store.PostsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class PostDetailsViewModel(
    private val postId: String,
    private val store: PostsStore,
    db: AppDatabase,
) : ViewModel() {
    private val postDao: PostDao = db.postDao()

    private val _uiState = MutableStateFlow(PostDetailsUiState())
    val uiState: StateFlow<PostDetailsUiState> = _uiState.asStateFlow()

    /**
     * Emits null while the DAO emits no row, otherwise the DTO wrapped as a Post.
     */
    val post = postDao.loadPost(postId)
        .map { dto -> dto?.let { Post(it) } }

    /**
     * Holds the id of the post's first video reference, or null when the list is empty or no post
     * has arrived yet. Upstream stays collected for 5 seconds after the last subscriber leaves.
     */
    val recommendationVideoId =
        post
            .filterNotNull()
            .map { it.videoReferences.firstOrNull()?.id }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = null,
            )

    init {
        fetchPost()
        observePost()
    }

    /**
     * An error sets hasError; a later success for this post clears it and resets isLoading.
     */
    private fun observePost() {
        // distinctUntilChanged drops repeated equal results, so only a change in currentPost
        // updates the flags.
        store.singlePostSubscription.statePublisher
            .map { it.currentPost }
            .distinctUntilChanged()
            .onEach { result ->
                when (result) {
                    is Result.Success -> {
                        // Success for a different post id is ignored, leaving the flags as they
                        // were.
                        if (result.data.id == postId) {
                            _uiState.update { it.copy(isLoading = false, hasError = false) }
                        }
                    }

                    is Result.Error -> _uiState.update { it.copy(isLoading = false, hasError = true) }

                    is Result.Loading -> _uiState.update { it.copy(isLoading = true) }
                    // Pending leaves the state unchanged.
                    Result.Pending -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    fun closeImageCarousel() {
        _uiState.update { it.copy(isImageCarouselOpen = false) }
    }

    fun fetchPost() {
        store.dispatch(
            PostsAction.FetchSinglePost(postId = postId),
        )
    }

    fun openImageCarousel(index: Int) {
        // The index is stored unchecked as the carousel's starting position.
        _uiState.update { it.copy(isImageCarouselOpen = true, imageCarouselInitialIndex = index) }
    }

    fun setShouldReopenPip(shouldReopen: Boolean) {
        _uiState.update { it.copy(shouldReopenPip = shouldReopen) }
    }
}
