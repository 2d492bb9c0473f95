/*
 * Turns each PostsAction into a new PostsState through copy, so the previous state object is never
 * changed. Most actions replace one field outright. The three keyed loads instead add a successful
 * result to a map under its key, so entries for other keys survive. Any other action, and any
 * keyed load that is not a success, returns the state unchanged.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Reducer
import com.evtetra.integratedexperience.core.store.Result

internal object PostsReducer : Reducer<PostsState> {
    override fun reduce(action: Action, state: PostsState): PostsState {
        return when (action) {
            is PostsAction.LoadPosts -> state.copy(posts = action.posts)
            is PostsAction.LoadTags -> state.copy(tags = action.tags)
            is PostsAction.LoadSinglePost -> state.copy(currentPost = action.post)
            is PostsAction.LoadSingleModulePost -> {
                // Only Success is stored, keyed by the post's own id; a Pending or failed result
                // is dropped, so the entry keeps its last loaded post.
                if (action.post is Result.Success) {
                    state.copy(singleModulePost = state.singleModulePost + Pair(action.post.data.id, Result.Success(action.post.data)))
                } else {
                    state
                }
            }
            is PostsAction.LoadPostsByIds -> {
                if (action.posts is Result.Success) {
                    // Adding a Pair to the map replaces any entry with the same key. Example: {a:
                    // [p1]} plus a load of [p2] under key a gives {a: [p2]}, not two entries.
                    state.copy(postsById = state.postsById + Pair(action.key, Result.Success(action.posts.data)))
                } else {
                    state
                }
            }
            is PostsAction.LoadPostsByTags -> {
                if (action.posts is Result.Success) {
                    state.copy(postsByTags = state.postsByTags + Pair(action.key, Result.Success(action.posts.data)))
                } else {
                    state
                }
            }
            is PostsAction.LoadComments -> state.copy(comments = action.comments)
            is PostsAction.SetCommentCreationResult -> state.copy(commentCreationResult = action.result)
            is PostsAction.SetCommentReactionResult -> state.copy(commentReactionResult = action.result)
            is PostsAction.SetPostReactionResult -> state.copy(postReactionResult = action.result)
            is PostsAction.SetCommentReportResult -> state.copy(commentReportResult = action.result)
            else -> state
        }
    }
}
