/*
 * Defines the SavePost GraphQL mutation for the Apollo runtime, bundling its operation text, name
 * and id with generated adapters for the single PostInput variable and for the response. Apollo
 * writes savePostDate through SavePostMutation_VariablesAdapter and parses the reply with
 * adapter() into Data. In Data, savePost holds __typename next to the PostNode fragment. The
 * PostNode fragment covers the post's author, category, attachments and tags, so this file's
 * document is much larger than the other operations'.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.fragment.PostNode
import com.evtetra.integratedexperience.graphql.type.PostInput

import com.apollographql.apollo.api.obj

data class SavePostMutation(
    val savePostDate: PostInput
) : com.apollographql.apollo.api.Mutation<SavePostMutation.Data> {
    data class Data(
        val savePost: SavePost
    ) : com.apollographql.apollo.api.Mutation.Data

    data class SavePost(
        val __typename: String,
        val postNode: PostNode
    )

    companion object {
        const val OPERATION_NAME: String = "SavePost"

        const val OPERATION_ID: String = "aa975173175850871499b7f4dce842649c6c93130e16550f7fab7602399d3411"

        /**
         * The document lists the mutation and then every fragment it reaches. PostNode spreads
         * UserDetails, CategoryDetails and TagDetails, and inside attachments it spreads
         * ProductDetails, RichTextDetails, LinkDetails and VideoReferenceDetails. attachments
         * selects fields per concrete type through inline fragments on Image, Video, Product,
         * RichText, Link and VideoReference. The aliases vodChatMessages, vodChatMessageAuthor and
         * vodChatReactions rename the Video chat fields in the reply, so the response adapter must
         * read those keys.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SavePost(\$savePostDate: PostInput!) { savePost(savePostData: \$savePostDate) { __typename ...PostNode } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CategoryDetails on Category { id name }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }  fragment RichTextDetails on RichText { id html }  fragment LinkDetails on Link { id description title url }  fragment VideoReferenceDetails on VideoReference { id title createdAt videoSourceId videoPlaybackUrl videoProvider thumbnailUrl orientation durationInSeconds }  fragment TagDetails on Tag { id name weight }  fragment PostNode on Post { id author { __typename ...UserDetails } category { __typename ...CategoryDetails } content createdAt publishedAt likeCount viewerLiked commentCount attachments { __typename ... on Image { asset { url } } ... on Video { id playbackURL thumbnailURL posterImageURL storyboardImageURL timeForThumbnail chatHistory { vodChatMessages: messages { id vodChatMessageAuthor: author { id profileImageUrl displayName } text relativeTimeStampInMilliseconds } vodChatReactions: reactions { id relativeTimeStampInMilliseconds type } } } ... on Product { __typename ...ProductDetails } ... on RichText { __typename ...RichTextDetails } ... on Link { __typename ...LinkDetails } ... on VideoReference { __typename ...VideoReferenceDetails } } country language tags { __typename ... on Tag { __typename ...TagDetails } } canonicalUrl pinned }"
    }

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Declared in the class body rather than the constructor, so it takes no part in the data
     * class's equals, hashCode, copy or componentN functions.
     */
    val ignoreErrors: Boolean = false

    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = com.evtetra.integratedexperience.graphql.adapter.SavePostMutation_ResponseAdapter.Data.obj()

    /**
     * The printed text for savePostDate comes from PostInput's own toString.
     */
    override fun toString(): String = "SavePostMutation(savePostDate=$savePostDate)"

    override fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) = com.evtetra.integratedexperience.graphql.adapter.SavePostMutation_VariablesAdapter.serializeVariables(writer, this,
            customScalarAdapters, withDefaultValues)

    /**
     * The root field is named data and typed as Mutation, with the field tree taken from
     * SavePostMutationSelections.__root.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
        "data",
        com.evtetra.integratedexperience.graphql.type.Mutation.type
    ).selections(com.evtetra.integratedexperience.graphql.selections.SavePostMutationSelections.__root).build()
}
