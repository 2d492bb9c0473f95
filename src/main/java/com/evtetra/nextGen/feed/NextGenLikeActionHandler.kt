/*
 * Handles a like tap on a post in a fixed order. It first dispatches an analytics reaction and
 * then a recommendation event, and both are sent before the sign-in check. It then either asks the
 * user to sign in or calls the post view model to record the reaction. Each step uses the liked
 * state after the tap.
 */
package com.evtetra.nextGen.feed

import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.PostAnalyticsData
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.post.view.PostViewModel
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.user.UserActionViewModel
import com.evtetra.nextGen.recommendation.RecommendationHandler
import com.evtetra.nextGen.recommendation.models.ReactionEvent

import androidx.compose.runtime.State

/**
 * userSignedInState is read at each tap, so sign-in changes take effect without rebuilding the
 * handler.
 */
class NextGenLikeActionHandler(
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val recommendationHandler: RecommendationHandler?,
    private val postViewModel: PostViewModel,
    private val userActionViewModel: UserActionViewModel,
    private val userSignedInState: State<Boolean>,
) {
    /**
     * viewerLiked is the state after the tap (the cards pass !post.viewerLiked), so a post not yet
     * liked is reported as a like.
     */
    private fun dispatchAnalytics(post: PostAnalyticsData, viewerLiked: Boolean) {
        val isLike = viewerLiked
        // isRemove is true when the tap leaves the post unliked, so an unlike is reported as a
        // removed reaction.
        analyticsDispatcher.dispatch(
            UserAction.ReactToPost(
                post = post,
                isRemove = !isLike,
                page = Page.Post,
                pageTitle = null,
            ),
        )
    }

    private fun processLikeAction(postId: String, viewerLiked: Boolean) {
        // A signed-out user gets the sign-in dialog for the Like action, and reactPost is not
        // called.
        if (userSignedInState.value != true) {
            userActionViewModel.displaySignInDialog(UserActionType.Like)
        } else {
            postViewModel.reactPost(postId, viewerLiked)
        }
    }

    private fun sendRecommendationEvent(postId: String, viewerLiked: Boolean) {
        // A like sends LIKE_STATUS and an unlike sends EMPTY_STATUS; when recommendationHandler is
        // null, no event is sent.
        val eventType = if (viewerLiked) LIKE_STATUS else EMPTY_STATUS
        recommendationHandler?.sendEventHubAction(ReactionEvent(postId, eventType))
    }

    /**
     * Analytics and the recommendation event go out before processLikeAction.
     */
    fun handleLikePost(action: PostUiAction.LikePost) {
        dispatchAnalytics(action.post, action.viewerLiked)
        sendRecommendationEvent(action.post.id, action.viewerLiked)
        processLikeAction(action.post.id, action.viewerLiked)
    }

    companion object {
        private const val EMPTY_STATUS = ""
        private const val LIKE_STATUS = "LIKE"
    }
}
