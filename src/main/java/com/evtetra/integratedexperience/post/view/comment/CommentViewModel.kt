package com.evtetra.integratedexperience.post.view.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetra.integratedexperience.core.models.ReactionType
import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.models.comment.CommentReactionData
import com.evtetra.integratedexperience.core.models.comment.CreateCommentRequest
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.integration.analytics.PostAnalyticsData
import com.evtetra.integratedexperience.store.PostsAction
import com.evtetra.integratedexperience.store.PostsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * State of the comment input of one post: the typed text, the comment being replied to, and the
 * result of the last send. Sending, liking and replying go through the posts store.
 */
class CommentViewModel(
    private val postId: String,
    private val store: PostsStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CommentUiState())
    val uiState: StateFlow<CommentUiState> = _uiState.asStateFlow()

    init {
        observeCommentCreation()
    }

    /**
     * A created comment empties the field and ends the reply; a failure keeps the text and shows
     * the error.
     */
    private fun observeCommentCreation() {
        store.createCommentSubscription.statePublisher
            .map { it.commentCreationResult }
            .distinctUntilChanged()
            .onEach { result ->
                _uiState.update {
                    when (result) {
                        is Result.Success -> it.copy(
                            commentContent = "",
                            replyingTo = null,
                            error = null,
                            createCommentResult = result,
                        )
                        is Result.Error -> it.copy(error = result.exception, createCommentResult = result)
                        else -> it.copy(createCommentResult = result)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun setCommentContent(content: String) {
        _uiState.update { it.copy(commentContent = content, error = null) }
    }

    fun setCommentToReply(comment: Comment) {
        _uiState.update { it.copy(replyingTo = comment) }
    }

    fun displayCancelReplyAlert() {
        _uiState.update { it.copy(displayCancelReplyAlert = true) }
    }

    fun dismissCancelReplyAlert() {
        _uiState.update { it.copy(displayCancelReplyAlert = false) }
    }

    /**
     * Drops the reply target together with the text typed for it.
     */
    fun cancelReply() {
        _uiState.update { it.copy(replyingTo = null, commentContent = "", displayCancelReplyAlert = false) }
    }

    /**
     * Forgets the last creation result once the screen has scrolled to the new comment.
     */
    fun resetCreatedComment() {
        _uiState.update { it.copy(createCommentResult = Result.Pending) }
    }

    fun createComment(content: String, parentId: String?, post: PostAnalyticsData) {
        store.dispatch(PostsAction.CreateComment(CreateCommentRequest(post = post, parentId = parentId, content = content)))
    }

    /**
     * [viewerLiked] is the comment's current state: a liked comment is unliked, any other liked.
     */
    fun likeComment(commentId: String, viewerLiked: Boolean) {
        val reaction = if (viewerLiked) null else ReactionType.LIKE
        store.dispatch(PostsAction.CommentReaction(CommentReactionData(postId = postId, reactionType = reaction, commentId = commentId)))
    }
}
