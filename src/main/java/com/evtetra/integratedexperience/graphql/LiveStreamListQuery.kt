/*
 * Defines the parameterless GraphQL query that fetches every stream with its ScheduledStream
 * details, bundling the document text, name and id constants for the Apollo runtime. Because the
 * document declares no variables, nothing is written for them. The generated response adapter
 * decodes the reply into Data, where each LiveStream pairs the concrete __typename with the
 * decoded LiveStreamDetails fragment. rootField gives the same selection tree as a compiled field
 * rooted at data.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.LiveStreamListQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails
import com.evtetra.integratedexperience.graphql.selections.LiveStreamListQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonWriter

/**
 * The class has no properties. equals therefore treats any two instances of exactly this class as
 * equal, and hashCode is a per-class constant, so instances are interchangeable as keys.
 */
class LiveStreamListQuery() : com.apollographql.apollo.api.Query<LiveStreamListQuery.Data> {

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == LiveStreamListQuery::class.java

    override fun hashCode(): Int = LiveStreamListQuery::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * This is left empty because the document declares no variables, so there is nothing to write.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<Data> = LiveStreamListQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(LiveStreamListQuerySelections.__root).build()

    /**
     * liveStream holds the items returned under the LiveStream alias, which the document gives to
     * the streams field.
     */
    data class Data(
        val liveStream: List<LiveStream>
    ) : com.apollographql.apollo.api.Query.Data

    data class LiveStream(
        val __typename: String,
        val liveStreamDetails: LiveStreamDetails
    )

    val ignoreErrors: Boolean = false

    companion object {
        const val OPERATION_ID: String = "041bc4c605b89a3a8456663d842f4aeff0f5d9effc84d50d8e93744cbef962f7"
        const val OPERATION_NAME: String = "LiveStreamList"
        /**
         * Every fragment that LiveStreamDetails spreads (CategoryDetails, ProductDetails,
         * UserDetails and RichTextDetails) is appended after the operation, because GraphQL
         * requires each spread fragment to be defined in the same document. The pieces are joined
         * with two spaces.
         */
        val OPERATION_DOCUMENT: String =
                "query LiveStreamList { LiveStream: streams { __typename ...LiveStreamDetails } }" +
                "  fragment CategoryDetails on Category { id name }" +
                "  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }" +
                "  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }" +
                "  fragment RichTextDetails on RichText { id html }" +
                "  fragment LiveStreamDetails on ScheduledStream { id scheduledStreamId title description duration country playbackURL playbackId status scheduledDate category { __typename ...CategoryDetails } thumbnail { url } thumbnailUrl languageCode type products { __typename ...ProductDetails } presenter { __typename ...UserDetails } content { __typename ...RichTextDetails } }"
    }
}
