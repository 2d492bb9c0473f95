/*
 * Forwards post reactions and comment reports to the posts store as actions. It also watches the
 * store's comment-report state and, on each new success, shows a thank-you snackbar and then asks
 * the store to reset that result.
 */
package com.evtetra.integratedexperience.post.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.ReactionType
import com.evtetra.integratedexperience.core.models.post.PostReactionData
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.store.PostsAction
import com.evtetra.integratedexperience.store.PostsStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PostViewModel(
    private val store: PostsStore,
    private val onShowSnackbar: suspend (messageResId: Int) -> Unit = {},
) : ViewModel() {

    init {
        observeCommentReportResult()
    }

    private fun observeCommentReportResult() {
        // Only the report result is watched, and distinctUntilChanged drops equal consecutive
        // values, so one success shows the snackbar once even if other store state changes.
        store.commentReportSubscription.statePublisher
            .map { it.commentReportResult }
            .distinctUntilChanged()
            .onEach { reportResult ->
                if (reportResult is Result.Success) {
                    onShowSnackbar(R.string.thank_you_for_your_report)
                    // The reset is dispatched only after the suspending snackbar call returns, so
                    // the result is cleared once the message has been handed off.
                    store.dispatch(PostsAction.ResetReportCommentResult())
                }
            }
            .launchIn(viewModelScope)
    }

    fun reactPost(postId: String, viewerLiked: Boolean) {
        // viewerLiked true sends LIKE and false sends a null reaction type, so both cases go
        // through the same PostReaction action.
        val reactionPayload = PostReactionData(
            postId = postId,
            reactionType = if (viewerLiked) ReactionType.LIKE else null
        )
        store.dispatch(PostsAction.PostReaction(reactionPayload))
    }

    fun reportComment(commentId: String, postId: String) {
        store.dispatch(PostsAction.ReportComment(commentId, postId))
    }
}
