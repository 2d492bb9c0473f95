/*
 * Routes UI actions on the post details screen. Reply, like and cancel-reply are handled here, and
 * every other action goes to handleInParent. Reply moves focus to the comment input and sends an
 * analytics event before telling the view model which comment is the reply target. Like sends its
 * event first, then runs only for a signed-in user with a profile. Keyboard visibility and the
 * comment state are read from Compose State each time an action arrives.
 */
package com.evtetra.integratedexperience.post.view.postDetails

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.PostAnalyticsData
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.post.view.comment.CommentUiState
import com.evtetra.integratedexperience.post.view.comment.CommentViewModel
import com.evtetra.integratedexperience.ui.actions.CommentUiAction
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.user.CurrentUserData

/**
 * Handles comment actions on the post details screen and forwards all other actions to the parent.
 */
internal class CommentActionHandler(
    private val currentUserData: CurrentUserData,
    private val keyboardVisibleState: State<Boolean>,
    private val commentViewModel: CommentViewModel,
    private val focusManager: FocusManager,
    private val commentUiState: State<CommentUiState>,
    private val handleInParent: (UiAction) -> Unit,
    private val onSendAnalyticsEvent: (AnalyticsEvent) -> Unit,
    private val focusRequester: FocusRequester,
    private val post: PostAnalyticsData,
) {
    private fun cancelReply() {
        // When the reply has text, the view model is asked to show the cancel alert instead of the
        // reply being cancelled here.
        if (commentUiState.value.replyCommentNotEmpty) {
            commentViewModel.displayCancelReplyAlert()
        } else {
            // Focus is cleared only when the keyboard is up, before the view model resets the
            // reply.
            if (keyboardVisibleState.value) {
                focusManager.clearFocus()
            }
            commentViewModel.cancelReply()
        }
    }

    private fun likeComment(action: CommentUiAction.Like) {
        // The event is sent before the sign-in check, so it is recorded even when the like is then
        // blocked; isRemove takes viewerLiked as it is.
        onSendAnalyticsEvent(
            UserAction.ReactToComment(
                post = post,
                commentId = action.commentId,
                isRemove = action.viewerLiked,
                page = Page.Post,
            ),
        )
        requireNickname(UserActionType.Like) {
            commentViewModel.likeComment(action.commentId, action.viewerLiked)
        }
    }

    private fun requireNickname(
        type: UserActionType,
        onAllowed: () -> Unit,
    ) {
        // Checks run in order. A signed-out user gets the sign-in alert, a signed-in user without
        // a profile gets the nickname prompt, and only otherwise does onAllowed run.
        if (!currentUserData.isSignedIn) {
            handleInParent(CommonUiAction.DisplaySignInAlert(type))
        } else if (!currentUserData.hasProfile) {
            handleInParent(CommonUiAction.DisplaySetNicknamePrompt(type))
        } else {
            onAllowed()
        }
    }

    fun handle(action: UiAction) {
        when (action) {
            is CommentUiAction.Reply -> {
                // With the keyboard hidden, focus is cleared and then requested again so the
                // comment input takes it; if the keyboard is already visible, focus is left as it
                // is.
                if (!keyboardVisibleState.value) {
                    focusManager.clearFocus()
                    focusRequester.requestFocus()
                }
                onSendAnalyticsEvent(
                    UserAction.StartCommentingOnPost(
                        post = post,
                        page = Page.Post,
                        pageTitle = null,
                    ),
                )
                commentViewModel.setCommentToReply(action.comment)
            }

            is CommentUiAction.Like -> likeComment(action)
            is CommentUiAction.CancelReply -> cancelReply()
            else -> handleInParent(action)
        }
    }
}
