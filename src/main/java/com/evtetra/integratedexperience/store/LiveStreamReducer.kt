/*
 * Applies live-stream actions to LiveStreamState as a pure reducer: each matched action returns a
 * copy of the state with one field replaced, and any other action returns the state unchanged.
 * Moderation never removes comments; it rewrites flags on matching entries through two private
 * mapping helpers. Comment and reaction loads append to the existing lists, while stream, result
 * and job actions overwrite their fields.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Reducer

internal object LiveStreamReducer : Reducer<LiveStreamState> {

    /**
     * Returns a new list where each comment whose id equals commentId gets isDeleted set to the
     * inverse of visible; with ids "1" and "2", commentId "2" and visible false, only "2" becomes
     * deleted.
     */
    private fun changeCommentVisibility(
        liveStreamComments: List<LiveChatComment>,
        commentId: String,
        visible: Boolean,
    ): List<LiveChatComment> =
        liveStreamComments.map { comment ->
            if (comment.id == commentId) {
                comment.copy(isDeleted = visible.not())
            } else {
                comment
            }
        }

    /**
     * Matches on the author id, not the comment id, so one BlockUser flags every comment by that
     * user already in the list; comments loaded afterwards are not touched.
     */
    private fun changeUserCommentVisibility(
        liveStreamComments: List<LiveChatComment>,
        userId: String,
        visible: Boolean,
    ): List<LiveChatComment> =
        liveStreamComments.map { comment ->
            if (comment.author.id == userId) {
                comment.copy(authorIsBlocked = visible.not())
            } else {
                comment
            }
        }

    override fun reduce(action: Action, state: LiveStreamState) =
        when (action) {
            is LiveStreamAction.LoadStreams -> state.copy(streams = action.streams)
            is LiveStreamAction.LoadStream -> state.copy(stream = action.stream)
            is LiveStreamAction.LoadComments -> state.copy(
                liveStreamComments = state.liveStreamComments + action.comments,
            )
            is LiveStreamAction.DeleteComment -> state.copy(
                liveStreamComments = changeCommentVisibility(
                    state.liveStreamComments,
                    action.commentId,
                    false,
                ),
            )
            is LiveStreamAction.RestoreComment -> state.copy(
                liveStreamComments = changeCommentVisibility(
                    state.liveStreamComments,
                    action.commentId,
                    true,
                ),
            )
            is LiveStreamAction.BlockUser -> state.copy(
                liveStreamComments = changeUserCommentVisibility(
                    state.liveStreamComments,
                    action.userId,
                    false,
                ),
            )
            is LiveStreamAction.UnblockUser -> state.copy(
                liveStreamComments = changeUserCommentVisibility(
                    state.liveStreamComments,
                    action.userId,
                    true,
                ),
            )
            is LiveStreamAction.LoadViewerCounts -> {
                // A presence with a null streamId leaves the state as is; otherwise the entry for
                // that stream id is added or replaced, keeping one presence per stream.
                action.presence.streamId?.let {
                    state.copy(streamPresences = state.streamPresences + Pair(it, action.presence))
                } ?: state
            }

            is LiveStreamAction.SetLiveStreamReactionResult -> state.copy(liveStreamReactions = action.reactions)
            is LiveStreamAction.LoadReaction -> {
                // Appends to the current reactions, unlike SetLiveStreamReactionResult, which
                // replaces the whole list.
                val newReactionList = (state.liveStreamReactions + action.reactions)

                state.copy(liveStreamReactions = newReactionList)
            }

            is LiveStreamAction.SetViewerCountSubscriptionJob -> state.copy(
                viewerCountSubscriptionJob = action.job,
            )
            is LiveStreamAction.SetCommentsSubscriptionJob -> state.copy(
                commentSubscriptionJob = action.job,
            )
            is LiveStreamAction.SetLiveStreamStatusSubscriptionJob -> state.copy(
                statusSubscriptionJob = action.job,
            )
            LiveStreamAction.ClearComments -> state.copy(
                liveStreamComments = emptyList(),
            )

            else -> state
        }
}
