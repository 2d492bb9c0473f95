/*
 * Fragment data for one comment, with a nullable replyTo, an untyped createdAt and an Author that
 * pairs its __typename with a nested UserDetails fragment.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Fragment

public data class CommentNode(
    public val id: String,
    public val postId: String,
    public val replyTo: String?,
    public val author: Author,
    public val content: String,
    public val createdAt: Any,
    public val viewerLiked: Boolean,
    public val likeCount: Int,
    public val level: Int,
) : Fragment.Data {
    public data class Author(
        public val __typename: String,
        public val userDetails: UserDetails,
    )
}
