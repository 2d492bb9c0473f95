/*
 * Defines the Apollo GraphQL query that sends a ChatPromptInput to the search field and models its
 * reply. The companion holds the query text, operation id and name, which id(), name() and
 * document() return unchanged. rootField() and adapter() give Apollo the selection tree and the
 * response parser, while serializeVariables() writes the single variable through a separate
 * adapter. The reply nests as Data, then Search, then a list of Source entries that each carry
 * product or post fragment data.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.SearchQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.SearchQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.PostNode
import com.evtetra.integratedexperience.graphql.fragment.ProductDetails
import com.evtetra.integratedexperience.graphql.selections.SearchQuerySelections
import com.evtetra.integratedexperience.graphql.type.ChatPromptInput
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query as ApolloQuery

import com.apollographql.apollo.api.json.JsonWriter

/**
 * As a data class, two instances with equal chatPromptInput compare equal, so the whole operation
 * can serve as a value key.
 */
data class SearchQuery(val chatPromptInput: ChatPromptInput) : ApolloQuery<SearchQuery.Data> {
  companion object {
    /**
     * The raw GraphQL document
     */
    val OPERATION_DOCUMENT: String
      get() = "query Search(${'$'}chatPromptInput: ChatPromptInput!) { search(chatPromptInput: ${'$'}chatPromptInput) { text sessionId sources { __typename ... on Product { __typename ...ProductDetails } ... on Post { __typename ...PostNode } } } }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CategoryDetails on Category { id name }  fragment RichTextDetails on RichText { id html }  fragment LinkDetails on Link { id description title url }  fragment VideoReferenceDetails on VideoReference { id title createdAt videoSourceId videoPlaybackUrl videoProvider thumbnailUrl orientation durationInSeconds }  fragment TagDetails on Tag { id name weight }  fragment PostNode on Post { id author { __typename ...UserDetails } category { __typename ...CategoryDetails } content createdAt publishedAt likeCount viewerLiked commentCount attachments { __typename ... on Image { asset { url } } ... on Video { id playbackURL thumbnailURL posterImageURL storyboardImageURL timeForThumbnail chatHistory { vodChatMessages: messages { id vodChatMessageAuthor: author { id profileImageUrl displayName } text relativeTimeStampInMilliseconds } vodChatReactions: reactions { id relativeTimeStampInMilliseconds type } } } ... on Product { __typename ...ProductDetails } ... on RichText { __typename ...RichTextDetails } ... on Link { __typename ...LinkDetails } ... on VideoReference { __typename ...VideoReferenceDetails } } country language tags { __typename ... on Tag { __typename ...TagDetails } } canonicalUrl pinned }"

    /**
     * Fixed identifier string returned by id(); it is compared as-is and not derived at runtime in
     * this class.
     */
    const val OPERATION_ID: String = "432bd91a20591e3fc41fb4da3b16ed974211d36237b9e226fa8bc28a4678ca88"

    const val OPERATION_NAME: String = "Search"
  }

  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The root field is named data and typed as Query, and its child selections come from
   * SearchQuerySelections.__root, which must match OPERATION_DOCUMENT for parsing to line up.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
      .selections(SearchQuerySelections.__root)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // Delegates so that only chatPromptInput is written, and the withDefaults flag is passed on
    // without change.
    SearchQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj()

  data class Data(
    val search: Search
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Only text is required; sessionId and sources may be null, and sources may also be an empty
   * list.
   */
  data class Search(
    val text: String,
    val sessionId: String?,
    val sources: List<Source>?
  )

  /**
   * onProduct and onPost mirror the two inline fragments in the document, and __typename tells
   * which concrete type was returned, so an entry of another type leaves both null.
   */
  data class Source(
    val __typename: String,
    val onProduct: OnProduct?,
    val onPost: OnPost?
  )

  data class OnProduct(
    val __typename: String,
    val productDetails: ProductDetails
  )

  /**
   * postNode holds the PostNode fragment, which pulls in the user, category, tag and attachment
   * fragments listed in the document.
   */
  data class OnPost(
    val __typename: String,
    val postNode: PostNode
  )
}
