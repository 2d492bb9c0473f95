/*
 * Holds the selection tree for the PostNode fragment that PaginatedPostsSelections applies to each
 * post. __root lists the post's own scalars and points to private lists for author, category,
 * attachments and tags. Attachments fan out through one type-conditioned fragment per possible
 * type, keyed on __typename. Some branches select fields directly (Image, Video), and others defer
 * to shared fragments such as ProductDetails, LinkDetails and VideoReferenceDetails. Each private
 * list is defined above every list that uses it, because Kotlin object properties initialize in
 * declaration order and a forward reference would still be null.
 */
package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.Attachment
import com.evtetra.integratedexperience.graphql.type.Category
import com.evtetra.integratedexperience.graphql.type.DateTime
import com.evtetra.integratedexperience.graphql.type.GraphQLBoolean
import com.evtetra.integratedexperience.graphql.type.GraphQLFloat
import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLInt
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.ImageAsset
import com.evtetra.integratedexperience.graphql.type.Tag
import com.evtetra.integratedexperience.graphql.type.User
import com.evtetra.integratedexperience.graphql.type.VodChatHistory
import com.evtetra.integratedexperience.graphql.type.VodChatHistoryAuthor
import com.evtetra.integratedexperience.graphql.type.VodChatHistoryMessage
import com.evtetra.integratedexperience.graphql.type.VodChatHistoryReaction
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition

// Compiled selection set of the PostNode fragment
object PostNodeSelections {
    /**
     * author is non-null in __root; its fields come from UserDetailsSelections and are applied
     * when __typename is User.
     */
    private val __author: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "User",
            listOf("User")
        ).selections(UserDetailsSelections.__root).build()
    )
    /**
     * Matches the nullable category field of __root, so a post without a category leaves this set
     * unused.
     */
    private val __category: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Category",
            listOf("Category")
        ).selections(CategoryDetailsSelections.__root).build()
    )
    /**
     * Uses the same url selection with options and type arguments as the live stream thumbnail;
     * the arguments decide which variant of the image URL the server returns.
     */
    private val __asset: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "url",
            GraphQLString.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                CompiledArgumentDefinition.Builder("options").build()
            ).build(),
            CompiledArgument.Builder(
                CompiledArgumentDefinition.Builder("type").build()
            ).build()
        )).build()
    )
    /**
     * Fields read when an attachment's __typename is Image: only the asset and its url.
     */
    private val __onImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("asset", ImageAsset.type.notNull()).selections(__asset).build()
    )
    /**
     * Selected under a chat message's author, which is a VodChatHistoryAuthor rather than a User,
     * so it lists its own fields instead of applying UserDetails; profileImageUrl is the only
     * nullable one.
     */
    private val __author1: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("profileImageUrl", GraphQLString.type).build(),
        CompiledField.Builder("displayName", GraphQLString.type.notNull()).build()
    )
    /**
     * The author field is aliased, so its data arrives under vodChatMessageAuthor rather than
     * author in each message object.
     */
    private val __messages: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("author",
            VodChatHistoryAuthor.type.notNull()
        ).alias(
            "vodChatMessageAuthor"
        ).selections(__author1).build(),
        CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("relativeTimeStampInMilliseconds", GraphQLFloat.type.notNull()).build()
    )
    /**
     * Reactions share the Float field relativeTimeStampInMilliseconds with messages, so a value
     * such as 1500.5 parses without rounding.
     */
    private val __reactions: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("relativeTimeStampInMilliseconds", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("type", GraphQLString.type.notNull()).build()
    )
    /**
     * Both lists are typed [T!]! and aliased. Their response keys are vodChatMessages and
     * vodChatReactions, and an empty list is valid while a null one is not.
     */
    private val __chatHistory: List<CompiledSelection> = listOf(
        CompiledField.Builder("messages",
            VodChatHistoryMessage.type.notNull().list().notNull()
        ).alias(
            "vodChatMessages"
        ).selections(__messages).build(),
        CompiledField.Builder("reactions",
            VodChatHistoryReaction.type.notNull().list().notNull()
        ).alias(
            "vodChatReactions"
        ).selections(__reactions).build()
    )
    /**
     * Fields read when the attachment is a Video; chatHistory is the only nullable field, so a
     * video without history leaves __chatHistory unused.
     */
    private val __onVideo: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("playbackURL", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("thumbnailURL", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("posterImageURL", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("storyboardImageURL", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("timeForThumbnail", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("chatHistory", VodChatHistory.type).selections(__chatHistory).build()
    )
    /**
     * This list and the next three each add a second __typename plus a named fragment. Product,
     * RichText, Link and VideoReference attachments therefore take their fields from the shared
     * detail selections.
     */
    private val __onProduct: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Product",
            listOf("Product")
        ).selections(ProductDetailsSelections.__root).build()
    )
    private val __onRichText: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "RichText",
            listOf("RichText")
        ).selections(RichTextDetailsSelections.__root).build()
    )
    private val __onLink: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Link",
            listOf("Link")
        ).selections(LinkDetailsSelections.__root).build()
    )
    private val __onVideoReference: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "VideoReference",
            listOf("VideoReference")
        ).selections(VideoReferenceDetailsSelections.__root).build()
    )
    /**
     * Selects __typename once, followed by six type-conditioned fragments. For an attachment whose
     * __typename is Link, only the Link branch applies and the rest are skipped. A new attachment
     * type needs its own branch here.
     */
    private val __attachments: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "Image",
            listOf("Image")
        ).selections(__onImage).build(),
        CompiledFragment.Builder(
            "Video",
            listOf("Video")
        ).selections(__onVideo).build(),
        CompiledFragment.Builder(
            "Product",
            listOf("Product")
        ).selections(__onProduct).build(),
        CompiledFragment.Builder(
            "RichText",
            listOf("RichText")
        ).selections(__onRichText).build(),
        CompiledFragment.Builder(
            "Link",
            listOf("Link")
        ).selections(__onLink).build(),
        CompiledFragment.Builder(
            "VideoReference",
            listOf("VideoReference")
        ).selections(__onVideoReference).build()
    )
    /**
     * Applies TagDetails under a Tag condition; __tags wraps this in another Tag condition, so tag
     * fields sit two fragment levels deep.
     */
    private val __onTag: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Tag",
            listOf("Tag")
        ).selections(TagDetailsSelections.__root).build()
    )
    /**
     * The tags field in __root is typed [Tag!], so the list may be null but none of its items may
     * be.
     */
    private val __tags: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "Tag",
            listOf("Tag")
        ).selections(__onTag).build()
    )
    /**
     * Only category and publishedAt are nullable here, and tags is a nullable list. attachments,
     * typed [Attachment!]!, must always arrive as a list, even when it is empty.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("author", User.type.notNull()).selections(__author).build(),
        CompiledField.Builder("category", Category.type).selections(__category).build(),
        CompiledField.Builder("content", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("createdAt", DateTime.type.notNull()).build(),
        CompiledField.Builder("publishedAt", DateTime.type).build(),
        CompiledField.Builder("likeCount", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("viewerLiked", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("commentCount", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("attachments",
            Attachment.type.notNull().list().notNull()
        ).selections(__attachments).build(),
        CompiledField.Builder("country", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("language", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("tags", Tag.type.notNull().list()).selections(__tags).build(),
        CompiledField.Builder("canonicalUrl", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("pinned", GraphQLBoolean.type.notNull()).build()
    )
}
