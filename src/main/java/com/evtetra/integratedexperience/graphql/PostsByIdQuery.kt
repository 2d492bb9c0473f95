/*
 * Defines the PostsByIdQuery GraphQL query, which takes a list of post ids and fetches each
 * matching post through the PostNode fragment. The generated variables adapter writes ids into the
 * request. The response adapter decodes postsByIds into Data, where each entry carries the
 * concrete __typename alongside the decoded PostNode. The document text, name and id are fixed
 * constants, and rootField exposes the same selection tree as a compiled field rooted at data.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.PostsByIdQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.PostsByIdQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.PostNode
import com.evtetra.integratedexperience.graphql.selections.PostsByIdQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonWriter

import java.io.IOException

/**
 * Because this is a data class, equality and hashing follow the ids list, so two queries with the
 * same ids in the same order are equal.
 */
data class PostsByIdQuery(
    val ids: List<String>
) : com.apollographql.apollo.api.Query<PostsByIdQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the generated variables adapter, which reads ids from this instance. The
     * document declares ids as [String!]!, so the list and every item in it must be non-null.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        PostsByIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = PostsByIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(PostsByIdQuerySelections.__root).build()

    /**
     * Entries are nullable, so a null item can appear in the list and callers must skip or handle
     * it.
     */
    data class Data(
        val postsByIds: List<PostsById?>
    ) : com.apollographql.apollo.api.Query.Data

    data class PostsById(
        val __typename: String,
        val postNode: PostNode
    )

    val ignoreErrors: Boolean = false

    companion object {
        const val OPERATION_ID: String = "607fc516d2a67daaac14cd2c59af5eca1fb57d4a2db13e13c7262f3799db153f"
        const val OPERATION_NAME: String = "PostsByIdQuery"
        /**
         * PostNode spreads seven other fragments (UserDetails, CategoryDetails, ProductDetails,
         * RichTextDetails, LinkDetails, VideoReferenceDetails and TagDetails), and all of them are
         * appended here because GraphQL requires every spread fragment to be defined in the
         * document. Attachments select different fields for each concrete type through inline
         * fragments. The chat history fields appear in the response under the aliases
         * vodChatMessages, vodChatMessageAuthor and vodChatReactions.
         */
        val OPERATION_DOCUMENT: String =
                "query PostsByIdQuery(\$ids: [String!]!) { postsByIds(ids: \$ids) { __typename ...PostNode } }" +
                "  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }" +
                "  fragment CategoryDetails on Category { id name }" +
                "  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }" +
                "  fragment RichTextDetails on RichText { id html }" +
                "  fragment LinkDetails on Link { id description title url }" +
                "  fragment VideoReferenceDetails on VideoReference { id title createdAt videoSourceId videoPlaybackUrl videoProvider thumbnailUrl orientation durationInSeconds }" +
                "  fragment TagDetails on Tag { id name weight }" +
                "  fragment PostNode on Post { id author { __typename ...UserDetails } category { __typename ...CategoryDetails } content createdAt publishedAt likeCount viewerLiked commentCount attachments { __typename ... on Image { asset { url } } ... on Video { id playbackURL thumbnailURL posterImageURL storyboardImageURL timeForThumbnail chatHistory { vodChatMessages: messages { id vodChatMessageAuthor: author { id profileImageUrl displayName } text relativeTimeStampInMilliseconds } vodChatReactions: reactions { id relativeTimeStampInMilliseconds type } } } ... on Product { __typename ...ProductDetails } ... on RichText { __typename ...RichTextDetails } ... on Link { __typename ...LinkDetails } ... on VideoReference { __typename ...VideoReferenceDetails } } country language tags { __typename ... on Tag { __typename ...TagDetails } } canonicalUrl pinned }"
    }
}
