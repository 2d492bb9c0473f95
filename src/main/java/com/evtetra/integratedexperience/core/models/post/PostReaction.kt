/*
 * Holds one post's like state: the viewer's own like and the total count.
 */
package com.evtetra.integratedexperience.core.models.post

data class PostReaction(
    val postId: String,
    val viewerLiked: Boolean,
    val likeCount: Int,
)
