/*
 * Describes the SinglePost GraphQL query for the Apollo client. It carries the required postId
 * argument and supplies the operation text, name and id. It also tells Apollo how to write
 * variables and read the response. When the query runs, serializeVariables writes postId through
 * the variables adapter, and the reply's data object is read into Data, whose single post wraps a
 * PostNode fragment. rootField gives the selection tree under the Query root type.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.SinglePostQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.SinglePostQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.PostNode
import com.evtetra.integratedexperience.graphql.selections.SinglePostQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

/**
 * As a data class, two queries are equal and hash alike exactly when their postId values match, so
 * each post id gives a distinct operation value.
 */
data class SinglePostQuery(
  val postId: String
) : com.apollographql.apollo.api.Query<SinglePostQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  val ignoreErrors: Boolean = false

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // All variable writing is delegated to the variables adapter, with withDefaults passed on
    // unchanged.
    SinglePostQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaults)
  }

  /**
   * Response parsing is left to the response adapter for Data, which is wrapped by obj() before
   * being handed to Apollo.
   */
  override fun adapter(): Adapter<Data> = SinglePostQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(SinglePostQuerySelections.__root)
      .build()

  /**
   * post is non-null, so Data can only be built when the response contains a post.
   */
  data class Data(
    val post: Post
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * __typename is kept beside the fragment so the concrete type name of the returned post is
   * available.
   */
  data class Post(
    val __typename: String,
    val postNode: PostNode
  )

  companion object {
    const val OPERATION_ID: String =
        "f2a55639efea20e62ad75a498c23afe3b9c3477e30a2769ec2c7483053073829"

    /**
     * The text holds every fragment that PostNode spreads, directly or nested, because each spread
     * fragment must be defined in the same document. The dollar signs are escaped so Kotlin does
     * not read $postId as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SinglePost(\$postId: String!) { post(id: \$postId) { __typename ...PostNode } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CategoryDetails on Category { id name }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }  fragment RichTextDetails on RichText { id html }  fragment LinkDetails on Link { id description title url }  fragment VideoReferenceDetails on VideoReference { id title createdAt videoSourceId videoPlaybackUrl videoProvider thumbnailUrl orientation durationInSeconds }  fragment TagDetails on Tag { id name weight }  fragment PostNode on Post { id author { __typename ...UserDetails } category { __typename ...CategoryDetails } content createdAt publishedAt likeCount viewerLiked commentCount attachments { __typename ... on Image { asset { url } } ... on Video { id playbackURL thumbnailURL posterImageURL storyboardImageURL timeForThumbnail chatHistory { vodChatMessages: messages { id vodChatMessageAuthor: author { id profileImageUrl displayName } text relativeTimeStampInMilliseconds } vodChatReactions: reactions { id relativeTimeStampInMilliseconds type } } } ... on Product { __typename ...ProductDetails } ... on RichText { __typename ...RichTextDetails } ... on Link { __typename ...LinkDetails } ... on VideoReference { __typename ...VideoReferenceDetails } } country language tags { __typename ... on Tag { __typename ...TagDetails } } canonicalUrl pinned }"

    const val OPERATION_NAME: String = "SinglePost"
  }
}
