package com.evtetra.integratedexperience.graphql

import api.CustomScalarAdapters
import api.FieldSpec
import api.JsonAdapter
import api.Operation
import network.model.ResultItem
import api.toObjectAdapter
import com.evtetra.integratedexperience.graphql.adapter.FetchLiveStreamQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.FetchLiveStreamQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails
import com.evtetra.integratedexperience.graphql.selections.FetchLiveStreamQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class FetchLiveStreamQuery(
  val id: String,
) : Operation<FetchLiveStreamQuery.Data> {
  /**
   * Set to false, so any GraphQL errors in the response are not ignored.
   */
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    FetchLiveStreamQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  override fun adapter(): JsonAdapter<Data> = FetchLiveStreamQuery_ResponseAdapter.Data.toObjectAdapter()

  fun rootField(): FieldSpec = FieldSpec.Builder("data", Query.type)
      .selections(FetchLiveStreamQuerySelections.__root)
      .build()

  /**
   * stream is nullable, so an unknown id yields null data rather than an error; callers must
   * handle the missing stream.
   */
  data class Data(
    val stream: Stream?,
  ) : ResultItem.Payload

  /**
   * __typename is kept beside the fragment so the adapter can check the concrete type before
   * reading LiveStreamDetails fields.
   */
  data class Stream(
    val __typename: String,
    val liveStreamDetails: LiveStreamDetails,
  )

  companion object {
    /**
     * Tied to the exact OPERATION_DOCUMENT text below; any change to the query or its fragments
     * needs a new id, or persisted lookups fail.
     */
    const val OPERATION_ID: String = "bbae9190a42d429bb972f9d3445aaefc2fe35f5536f65f997f374d8d5d0c7416"

    val OPERATION_DOCUMENT: String
      get() = "query FetchLiveStream(${'$'}id: ID!) { stream(ID: ${'$'}id) { __typename ...LiveStreamDetails } }  fragment CategoryDetails on Category { id name }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment RichTextDetails on RichText { id html }  fragment LiveStreamDetails on ScheduledStream { id scheduledStreamId title description duration country playbackURL playbackId status scheduledDate category { __typename ...CategoryDetails } thumbnail { url } thumbnailUrl languageCode type products { __typename ...ProductDetails } presenter { __typename ...UserDetails } content { __typename ...RichTextDetails } }"

    const val OPERATION_NAME: String = "FetchLiveStream"
  }
}
