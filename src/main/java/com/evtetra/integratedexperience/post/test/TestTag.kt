/*
 * Holds string tags that UI code and tests share to locate post, comment, search and feed
 * elements; being const val, each value is inlined where used, so callers see a change only after
 * recompiling.
 */
package com.evtetra.integratedexperience.post.test

/** Stable test tags — never tied to locale strings. */
internal object TestTag {
    const val PostList = "postList"
    const val SearchScreenTopBar = "searchScreenTopAppBar"
    const val ViewPostTopBar = "viewPostTopAppBar"
    const val Comment = "postComment"
    const val CommentList = "commentList"
    const val CommentTextField = "commentTextField"
    const val PostCard = "postCard"
    const val PostHeader = "postHeader"
    const val PostAuthor = "postAuthor"
    const val PostDate = "postDate"
    const val PostCategory = "postCategory"
    const val PostContent = "postContent"
    const val PostAttachments = "postAttachments"
    const val ImageAttachment = "imageAttachment"
    const val VideoAttachment = "videoAttachment"
    const val PostMediaBadge = "postMediaBadge"
    const val PostActions = "postActions"
    const val CommentLoadErrorEmptyState = "commentLoadErrorEmptyState"
    /**
     * The value's "discovery" prefix is absent from the name, so lookups should go through this
     * constant.
     */
    const val FeedList = "discoveryFeedList"
}
