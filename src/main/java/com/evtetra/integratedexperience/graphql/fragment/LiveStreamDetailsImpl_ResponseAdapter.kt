/*
 * Converts the LiveStreamDetails fragment between JSON and its Kotlin model, in both directions,
 * through Apollo's Adapter interface. The outer adapter reads each known key into a local
 * variable. It then builds the model and reports any absent required key, and when writing it
 * emits every field in a fixed order. Presenter, Category, Product and Content each capture
 * __typename, rewind the reader and pass the same JSON object to another fragment's adapter, so
 * both reads share one object and their output is merged into it. None of these adapters calls
 * beginObject or endObject, so the caller must already have the object open.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.evtetra.integratedexperience.graphql.type.Classification
import com.evtetra.integratedexperience.graphql.type.StreamStatus
import com.evtetra.integratedexperience.graphql.type.adapter.Classification_ResponseAdapter
import com.evtetra.integratedexperience.graphql.type.adapter.StreamStatus_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Groups the adapters as nested singletons that hold no state beyond their RESPONSE_NAMES lists,
 * so one instance serves every call.
 */
public object LiveStreamDetailsImpl_ResponseAdapter {
    /**
     * Top-level adapter for the fragment; the nested objects below it handle the fields that are
     * objects or lists of objects.
     */
    public object LiveStreamDetails: Adapter<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails> {
        /**
         * Order matters: reader.selectName returns the index of the matched name in this list, and the
         * when branches in fromJson are keyed by those indices. Any other result ends the read
         * loop.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "scheduledStreamId", "title", "description", "duration", "country", "playbackURL", "playbackId", "status", "scheduledDate", "category", "thumbnail", "thumbnailUrl", "languageCode", "type", "products", "presenter", "content")

        /**
         * Reads fields in whatever order the response gives them, then checks required ones. Only
         * category and content may be absent or null; every other field missing from the object
         * fails through missingField.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails {
            // Every field starts as null so the check after the loop can tell an absent key from
            // one that was read; a repeated key overwrites the earlier value, so the last
            // occurrence wins.
            var id: String? = null
            var scheduledStreamId: String? = null
            var title: String? = null
            var description: String? = null
            var duration: Int? = null
            var country: String? = null
            var playbackURL: String? = null
            var playbackId: String? = null
            var status: StreamStatus? = null
            var scheduledDate: Any? = null
            var category: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Category? = null
            var thumbnail: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Thumbnail? = null
            var thumbnailUrl: String? = null
            var languageCode: String? = null
            var type: Classification? = null
            var products: List<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Product>? = null
            var presenter: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Presenter? = null
            var content: List<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Content>? = null
            // Reads one key per pass and leaves only through the else branch, so for
            // {"title":"A","id":"x"} selectName yields 2, then 0, then a non-matching result, and
            // JSON key order never matters.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> scheduledStreamId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike the text fields, duration goes through IntAdapter, so its JSON value
                    // must be an integer.
                    4 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> playbackURL = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> playbackId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // status and type (index 14) are enum-typed and go through their own generated
                    // enum adapters rather than StringAdapter.
                    8 -> status = StreamStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // scheduledDate is kept as Any? and read with AnyAdapter rather than a typed
                    // adapter, so its runtime type depends on what that adapter produces.
                    9 -> scheduledDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // Category is wrapped once more by IntAdapter, as content is, and both are the only
                    // fields passed through without a required check below, so they alone stay
                    // null when absent.
                    10 -> category = Category.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Thumbnail is the only nested object adapted without the true flag that
                    // Category, Product, Presenter and Content pass to DoubleAdapter.
                    11 -> thumbnail = Thumbnail.obj().fromJson(reader, customScalarAdapters)
                    12 -> thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> languageCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> type = Classification_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Products is wrapped in StringAdapter over the nested adapter, while content adds
                    // IntAdapter outside StringAdapter; only content is left optional in the constructor below.
                    15 -> products = Product.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    // presenter is one object with no nullable wrapper, unlike category, and the
                    // check after the loop requires it.
                    16 -> presenter = Presenter.obj(true).fromJson(reader, customScalarAdapters)
                    // content is a nullable list, so a JSON null and an absent key both leave it
                    // null, and the constructor below takes it as is.
                    17 -> content = Content.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField reports a required field that is missing and never returns
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails(
                id = id ?: missingField(reader, "id"),
                scheduledStreamId = scheduledStreamId ?: missingField(reader, "scheduledStreamId"),
                title = title ?: missingField(reader, "title"),
                description = description ?: missingField(reader, "description"),
                duration = duration ?: missingField(reader, "duration"),
                country = country ?: missingField(reader, "country"),
                playbackURL = playbackURL ?: missingField(reader, "playbackURL"),
                playbackId = playbackId ?: missingField(reader, "playbackId"),
                status = status ?: missingField(reader, "status"),
                scheduledDate = scheduledDate ?: missingField(reader, "scheduledDate"),
                category = category,
                thumbnail = thumbnail ?: missingField(reader, "thumbnail"),
                thumbnailUrl = thumbnailUrl ?: missingField(reader, "thumbnailUrl"),
                languageCode = languageCode ?: missingField(reader, "languageCode"),
                type = type ?: missingField(reader, "type"),
                products = products ?: missingField(reader, "products"),
                presenter = presenter ?: missingField(reader, "presenter"),
                content = content
            )
        }

        /**
         * Writes the fields in RESPONSE_NAMES order, including category and content even when they
         * are null, so the output order is fixed no matter how the input was ordered; the
         * enclosing object must already be open.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("scheduledStreamId")
            StringAdapter.toJson(writer, customScalarAdapters, value.scheduledStreamId)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("duration")
            IntAdapter.toJson(writer, customScalarAdapters, value.duration)
            writer.name("country")
            StringAdapter.toJson(writer, customScalarAdapters, value.country)
            writer.name("playbackURL")
            StringAdapter.toJson(writer, customScalarAdapters, value.playbackURL)
            writer.name("playbackId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playbackId)
            writer.name("status")
            StreamStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("scheduledDate")
            AnyAdapter.toJson(writer, customScalarAdapters, value.scheduledDate)
            writer.name("category")
            // nullable() lets a null category be written as a JSON null instead of failing.
            Category.obj(true).nullable().toJson(writer, customScalarAdapters, value.category)
            writer.name("thumbnail")
            // Thumbnail is wrapped with obj() without the true argument, as in fromJson; it has no
            // nested fragment and never rewinds.
            Thumbnail.obj().toJson(writer, customScalarAdapters, value.thumbnail)
            writer.name("thumbnailUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
            writer.name("languageCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
            writer.name("type")
            Classification_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("products")
            // On the write side products uses list() alone, since after fromJson's required check
            // the model value is non-null.
            Product.obj(true).list().toJson(writer, customScalarAdapters, value.products)
            writer.name("presenter")
            Presenter.obj(true).toJson(writer, customScalarAdapters, value.presenter)
            writer.name("content")
            // Mirrors the read side: a null content is written as a JSON null, and a list is
            // written as an array of content objects.
            Content.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.content)
        }

    }

    /**
     * Reads one presenter object twice: first for __typename, then, after a rewind, through the
     * user-details fragment adapter, which reads its own fields from that same object.
     */
    public object Presenter: Adapter<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Presenter> {
        /**
         * Only __typename is selected here; the other keys of the object are left for the fragment
         * adapter that runs after the rewind.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Presenter {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind so the fragment adapter reads the same object from the start
            reader.rewind()
            // The fragment adapter gets the same reader and customScalarAdapters, so custom
            // scalars inside user details resolve the same way as at the top level.
            val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment read, so an object without it still
            // passes through the fragment adapter before missingField reports it.
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Presenter(
                __typename = __typename ?: missingField(reader, "__typename"),
                userDetails = userDetails
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Presenter
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No separate key is written for userDetails; its fields go straight into the same
            // object after __typename, mirroring how fromJson reads both from one object.
            UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
        }
    }

    /**
     * Follows the same two-pass pattern as Presenter, with the category-details fragment as the
     * second reader; it is reached only when category is present and not null.
     */
    public object Category: Adapter<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Category> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Category {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind must come before the fragment read, because the selectName loop above has
            // already consumed the object's keys.
            reader.rewind()
            val categoryDetails =
                CategoryDetailsImpl_ResponseAdapter.CategoryDetails.fromJson(reader, customScalarAdapters)
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Category(
                __typename = __typename ?: missingField(reader, "__typename"),
                categoryDetails = categoryDetails
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Category
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The category-details fields are written flat into the category object that is
            // already open.
            CategoryDetailsImpl_ResponseAdapter.CategoryDetails.toJson(writer, customScalarAdapters,
                value.categoryDetails)
        }
    }

    /**
     * A single-field object adapter with no fragment and no rewind, which is why the call sites
     * use plain obj().
     */
    public object Thumbnail: Adapter<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Thumbnail> {
        public val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Thumbnail {
            var url: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // url is required, so {} leaves url null and ends in missingField(reader, "url").
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Thumbnail(
                url = url ?: missingField(reader, "url")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Thumbnail
        ) {
            writer.name("url")
            // Writes only url, the same single key that fromJson selects.
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Reads each element of the products list with the __typename-then-rewind pattern and passes
     * the rest of the element to the product-details fragment.
     */
    public object Product: Adapter<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Product> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Product {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each list element is wrapped by obj(true) on its own, so this rewind goes back only
            // to the start of the current product, not to the start of the list.
            reader.rewind()
            val productDetails = ProductDetailsImpl_ResponseAdapter.ProductDetails.fromJson(reader, customScalarAdapters)
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Product(
                __typename = __typename ?: missingField(reader, "__typename"),
                productDetails = productDetails
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Product
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The product-details fields are merged into the current element's object after
            // __typename.
            ProductDetailsImpl_ResponseAdapter.ProductDetails.toJson(writer, customScalarAdapters,
                value.productDetails)
        }
    }

    /**
     * Reads each element of the content list the same way, with the rich-text-details fragment as
     * the second reader.
     */
    public object Content: Adapter<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Content> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Content {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in Product, the rewind goes back to the start of the current content element so
            // the rich-text adapter sees all of its keys.
            reader.rewind()
            val richTextDetails = RichTextDetailsImpl_ResponseAdapter.RichTextDetails.fromJson(reader,
                customScalarAdapters)
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Content(
                __typename = __typename ?: missingField(reader, "__typename"),
                richTextDetails = richTextDetails
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Content
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The rich-text fields are written into the same element object, after __typename.
            RichTextDetailsImpl_ResponseAdapter.RichTextDetails.toJson(writer, customScalarAdapters,
                value.richTextDetails)
        }
    }
}
