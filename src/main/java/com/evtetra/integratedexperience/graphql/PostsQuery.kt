/*
 * Describes a GraphQL read of one page of posts for the Apollo Kotlin runtime, shaped like
 * PostsByTagsQuery but taking a cursor and recommendation inputs instead of sorting and age
 * filters. The runtime reads the query text, id and name from the accessors, writes the five
 * constructor values as variables, and decodes the reply into Data, whose Posts carries the shared
 * PaginatedPosts fragment. Because after is a variable here rather than fixed to null, callers can
 * supply a cursor to continue from a given position.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.PostsQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.PostsQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts
import com.evtetra.integratedexperience.graphql.selections.PostsQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Each nullable property becomes the GraphQL variable of the same name. The non-null String
 * elements of tags match [String!], so null entries cannot be passed, while a null or empty list
 * can. Equal arguments give equal instances, since this is a data class.
 */
data class PostsQuery(
  val after: String?,
  val first: Int?,
  val tags: List<String>?,
  val recommendationPreference: String?,
  val recommendationReferencePostId: String?
) : com.apollographql.apollo.api.Query<PostsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, which writes after, first, tags and both
   * recommendation values; withDefaults is forwarded unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) = PostsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaults)

  /**
   * obj() turns the Data adapter into one that reads a whole JSON object, the reply's data object.
   */
  override fun adapter(): Adapter<Data> = PostsQuery_ResponseAdapter.Data.obj()

  val ignoreErrors: Boolean = false

  /**
   * Supplies the selected fields as a tree rooted at the data field of the Query type, from the
   * selection set that mirrors the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(PostsQuerySelections.__root).build()

  data class Data(
    val posts: Posts
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * The query selects __typename beside ...PaginatedPosts, so both are kept here; the page's
   * fields belong to PaginatedPosts.
   */
  data class Posts(
    val __typename: String,
    val paginatedPosts: PaginatedPosts
  )

  companion object {
    const val OPERATION_ID: String =
        "2df0e1aab03cddaaff9f1db4197c2d75e547e20768ab5f69dd465a908fcb161c"

    /**
     * The value is Posts, not the class name, so that it matches the operation name declared in
     * the query text; GraphQL resolves the operation to run by that name.
     */
    const val OPERATION_NAME: String = "Posts"

    /**
     * The \$ escapes keep Kotlin from treating $after and the other names as string templates. The
     * fragment definitions after the operation are the same text as in PostsByTagsQuery, so a
     * change to a shared fragment has to be made in both documents.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Posts(\$after: String, \$first: Int, \$tags: [String!], \$recommendationPreference: String, \$recommendationReferencePostId: String)"+
      " { posts(after: \$after, first: \$first, tags: \$tags, recommendationPreference: \$recommendationPreference, recommendationReferencePostId: \$recommendationReferencePostId) { __typename ...PaginatedPosts } }"+
      "  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CategoryDetails on Category { id name }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }  fragment RichTextDetails on RichText { id html }  fragment LinkDetails on Link { id description title url }  fragment VideoReferenceDetails on VideoReference { id title createdAt videoSourceId videoPlaybackUrl videoProvider thumbnailUrl orientation durationInSeconds }  fragment TagDetails on Tag { id name weight }  fragment PostNode on Post { id author { __typename ...UserDetails } category { __typename ...CategoryDetails } content createdAt publishedAt likeCount viewerLiked commentCount attachments { __typename ... on Image { asset { url } } ... on Video { id playbackURL thumbnailURL posterImageURL storyboardImageURL timeForThumbnail chatHistory { vodChatMessages: messages { id vodChatMessageAuthor: author { id profileImageUrl displayName } text relativeTimeStampInMilliseconds } vodChatReactions: reactions { id relativeTimeStampInMilliseconds type } } } ... on Product { __typename ...ProductDetails } ... on RichText { __typename ...RichTextDetails } ... on Link { __typename ...LinkDetails } ... on VideoReference { __typename ...VideoReferenceDetails } } country language tags { __typename ... on Tag { __typename ...TagDetails } } canonicalUrl pinned }  fragment PaginatedPosts on PaginatedPost { edges { node { __typename ...PostNode } } isRecommendation pageInfo { endCursor hasNextPage } totalCount }"
  }
}
