package com.evtetra.integratedexperience.graphql.fragment

import api.ProductPricing2

/**
 * createdAt and publishedAt are typed Any because the schema's date scalar has no Kotlin mapping
 * here; publishedAt is null for an unpublished post.
 */
data class PostNode(
    val id: String,
    val author: Author,
    val category: Category?,
    val content: String,
    val createdAt: Any,
    val publishedAt: Any?,
    val likeCount: Int,
    val viewerLiked: Boolean,
    val commentCount: Int,
    val attachments: List<Attachment>,
    val country: String,
    val language: String,
    val tags: List<Tag>?,
    val canonicalUrl: String,
    val pinned: Boolean
) : ProductPricing2.Fragment {
    data class Asset(
        val url: String
    )

    /**
     * relativeTimeStampInMilliseconds is an offset from the start of the video, stored as Double
     * so fractional milliseconds survive.
     */
    data class VodChatMessage(
        val id: String,
        val vodChatMessageAuthor: VodChatMessageAuthor,
        val text: String,
        val relativeTimeStampInMilliseconds: Double
    )

    data class VodChatReaction(
        val id: String,
        val relativeTimeStampInMilliseconds: Double,
        val type: String
    )

    data class VodChatMessageAuthor(
        val id: String,
        val profileImageUrl: String?,
        val displayName: String
    )

    data class ChatHistory(
        val vodChatMessages: List<VodChatMessage>,
        val vodChatReactions: List<VodChatReaction>
    )

    /**
     * Attachment is a union: __typename names the concrete type, and at most the matching on*
     * field is expected to be non-null; all others stay null, so readers should branch on
     * whichever is set.
     */
    data class Attachment(
        val __typename: String,
        val onImage: OnImage?,
        val onVideo: OnVideo?,
        val onProduct: OnProduct?,
        val onRichText: OnRichText?,
        val onLink: OnLink?,
        val onVideoReference: OnVideoReference?
    )

    /**
     * A null tags list differs from an empty one: null means the field was absent, empty means no
     * tags.
     */
    data class Tag(
        val __typename: String,
        val onTag: OnTag
    )

    data class OnRichText(
        val __typename: String,
        val richTextDetails: RichTextDetails
    )

    data class OnProduct(
        val __typename: String,
        val productDetails: ProductDetails
    )

    data class OnVideoReference(
        val __typename: String,
        val videoReferenceDetails: VideoReferenceDetails
    )

    data class OnTag(
        val __typename: String,
        val tagDetails: TagDetails
    )

    data class Category(
        val __typename: String,
        val categoryDetails: CategoryDetails
    )

    data class OnImage(
        val asset: Asset
    )

    data class OnVideo(
        val id: String,
        val playbackURL: String,
        val thumbnailURL: String,
        val posterImageURL: String,
        val storyboardImageURL: String,
        val timeForThumbnail: Double,
        val chatHistory: ChatHistory?
    )

    data class Author(
        val __typename: String,
        val userDetails: UserDetails
    )

    data class OnLink(
        val __typename: String,
        val linkDetails: LinkDetails
    )
}
