/*
 * Holds the immutable posts slice of the store, which PostsReducer replaces through copy.
 * Single-value fields start as Result.Pending until a matching action sets them. The three maps
 * start empty and gain one Success entry per successful keyed load.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.models.state.PagedCommentData
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.store.Result

/**
 * Every field has a default, so PostsState() can serve as an initial state with nothing loaded
 * yet.
 */
data class PostsState(
    val tags: Result<List<Tag>> = Result.Pending,
    val posts: Result<PagedPostData> = Result.Pending,
    val currentPost: Result<Post> = Result.Pending,
    val comments: Result<PagedCommentData> = Result.Pending,
    val commentCreationResult: Result<Comment> = Result.Pending,
    val commentReactionResult: Result<Unit> = Result.Pending,
    val postReactionResult: Result<Unit> = Result.Pending,
    val commentReportResult: Result<Unit> = Result.Pending,
    val postsById: Map<String, Result<List<Post>>> = emptyMap(),
    val postsByTags: Map<String, Result<List<Post>>> = emptyMap(),
    val singleModulePost: Map<String, Result<Post>> = emptyMap()
)
