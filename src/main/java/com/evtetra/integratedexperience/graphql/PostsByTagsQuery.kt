/*
 * Describes one GraphQL read of a page of posts filtered by tags, sort order and age, in the form
 * the Apollo Kotlin runtime consumes. The runtime takes the query text, id and name from the
 * accessors, writes the five constructor values as variables through the variables adapter, and
 * decodes the reply into Data, whose Posts carries the shared PaginatedPosts fragment. The query
 * text fixes the cursor and both recommendation arguments to null, so this operation has no input
 * for continuing from a later position.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.PostsByTagsQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.PostsByTagsQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts
import com.evtetra.integratedexperience.graphql.selections.PostsByTagsQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Each nullable property maps one-to-one onto the GraphQL variable of the same name. The non-null
 * String elements of tags match the [String!] list type, so the list itself may be null or empty
 * but cannot hold null entries. As a data class, two instances with equal arguments compare equal.
 */
data class PostsByTagsQuery(
  val first: Int?,
  val tags: List<String>?,
  val sortingField: String?,
  val sortingDirection: String?,
  val maxDaysOld: Int?
) : com.apollographql.apollo.api.Query<PostsByTagsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, which reads the five properties; withDefaults
   * is forwarded unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) = PostsByTagsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaults)

  /**
   * obj() turns the Data adapter into one that reads a whole JSON object, which is how the reply's
   * data object is decoded.
   */
  override fun adapter(): Adapter<Data> = PostsByTagsQuery_ResponseAdapter.Data.obj()

  val ignoreErrors: Boolean = false

  /**
   * Gives the runtime the selected fields as a tree rooted at the data field of the Query type,
   * built from the selection set that mirrors the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(PostsByTagsQuerySelections.__root).build()

  data class Data(
    val posts: Posts
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * __typename is kept beside the fragment because the query selects it next to ...PaginatedPosts;
   * edges, pageInfo and the other fragment fields live in PaginatedPosts.
   */
  data class Posts(
    val __typename: String,
    val paginatedPosts: PaginatedPosts
  )

  companion object {
    const val OPERATION_ID: String =
        "e7c7adb8a28235e95fc4143c095caf0eed057815f43588508113bfc1cfd55a4a"

    const val OPERATION_NAME: String = "PostsByTagsQuery"

    /**
     * The \$ escapes stop Kotlin from reading $first and the other variable names as string
     * templates, so the text holds literal GraphQL variables. Every fragment reached from
     * PaginatedPosts, directly or through PostNode, is appended after the operation so the request
     * is one self-contained document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PostsByTagsQuery(\$first: Int, \$tags: [String!], \$sortingField: String, \$sortingDirection: String, \$maxDaysOld: Int)"+
      " { posts(after: null, first: \$first, tags: \$tags, recommendationPreference: null, recommendationReferencePostId: null, sortingField: \$sortingField, sortingDirection: \$sortingDirection, maxDaysOld: \$maxDaysOld) { __typename ...PaginatedPosts } }"+
      "  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CategoryDetails on Category { id name }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }  fragment RichTextDetails on RichText { id html }  fragment LinkDetails on Link { id description title url }  fragment VideoReferenceDetails on VideoReference { id title createdAt videoSourceId videoPlaybackUrl videoProvider thumbnailUrl orientation durationInSeconds }  fragment TagDetails on Tag { id name weight }  fragment PostNode on Post { id author { __typename ...UserDetails } category { __typename ...CategoryDetails } content createdAt publishedAt likeCount viewerLiked commentCount attachments { __typename ... on Image { asset { url } } ... on Video { id playbackURL thumbnailURL posterImageURL storyboardImageURL timeForThumbnail chatHistory { vodChatMessages: messages { id vodChatMessageAuthor: author { id profileImageUrl displayName } text relativeTimeStampInMilliseconds } vodChatReactions: reactions { id relativeTimeStampInMilliseconds type } } } ... on Product { __typename ...ProductDetails } ... on RichText { __typename ...RichTextDetails } ... on Link { __typename ...LinkDetails } ... on VideoReference { __typename ...VideoReferenceDetails } } country language tags { __typename ... on Tag { __typename ...TagDetails } } canonicalUrl pinned }  fragment PaginatedPosts on PaginatedPost { edges { node { __typename ...PostNode } } isRecommendation pageInfo { endCursor hasNextPage } totalCount }"
  }
}
