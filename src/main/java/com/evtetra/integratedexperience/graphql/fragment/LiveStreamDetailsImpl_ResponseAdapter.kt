package com.evtetra.integratedexperience.graphql.fragment

import com.evtetra.integratedexperience.graphql.type.Classification
import com.evtetra.integratedexperience.graphql.type.StreamStatus
import com.evtetra.integratedexperience.graphql.type.adapter.Classification_ResponseAdapter
import com.evtetra.integratedexperience.graphql.type.adapter.StreamStatus_ResponseAdapter

import eb.a_2
import eb.b_2
import eb.y_2

import ib.f_2
import ib.g_2

public object LiveStreamDetailsImpl_ResponseAdapter {
    public object LiveStreamDetails: a_2<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails> {
        /**
         * Order matters: reader.e1 returns the index of the matched name in this list, and the
         * when branches in fromJson are keyed by those indices. Any other result ends the read
         * loop.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "scheduledStreamId", "title", "description", "duration", "country", "playbackURL", "playbackId", "status", "scheduledDate", "category", "thumbnail", "thumbnailUrl", "languageCode", "type", "products", "presenter", "content")

        /**
         * Reads fields in whatever order the response gives them, then checks required ones. Only
         * category and content may be absent or null; every other field missing from the object
         * fails through eb.f_2.a.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails {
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
            while(true) {
                when (reader.e1(RESPONSE_NAMES)) {
                    0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> scheduledStreamId = b_2.a.fromJson(reader, customScalarAdapters)
                    2 -> title = b_2.a.fromJson(reader, customScalarAdapters)
                    3 -> description = b_2.a.fromJson(reader, customScalarAdapters)
                    4 -> duration = b_2.b.fromJson(reader, customScalarAdapters)
                    5 -> country = b_2.a.fromJson(reader, customScalarAdapters)
                    6 -> playbackURL = b_2.a.fromJson(reader, customScalarAdapters)
                    7 -> playbackId = b_2.a.fromJson(reader, customScalarAdapters)
                    8 -> status = StreamStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // scheduledDate is kept as Any? and read with b_2.g rather than a typed
                    // adapter, so its runtime type depends on what that adapter produces.
                    9 -> scheduledDate = b_2.g.fromJson(reader, customScalarAdapters)
                    // Category is wrapped once more by b_2.b, as content is, and both are the only
                    // fields passed through without a required check below, so they alone stay
                    // null when absent.
                    10 -> category = b_2.b(b_2.c(Category, true)).fromJson(reader, customScalarAdapters)
                    // Thumbnail is the only nested object adapted without the true flag that
                    // Category, Product, Presenter and Content pass to b_2.c.
                    11 -> thumbnail = b_2.c(Thumbnail).fromJson(reader, customScalarAdapters)
                    12 -> thumbnailUrl = b_2.a.fromJson(reader, customScalarAdapters)
                    13 -> languageCode = b_2.a.fromJson(reader, customScalarAdapters)
                    14 -> type = Classification_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Products is wrapped in b_2.a over the nested adapter, while content adds
                    // b_2.b outside b_2.a; only content is left optional in the constructor below.
                    15 -> products = b_2.a(b_2.c(Product, true)).fromJson(reader, customScalarAdapters)
                    16 -> presenter = b_2.c(Presenter, true).fromJson(reader, customScalarAdapters)
                    // Index 17 must match the position of "content" in RESPONSE_NAMES; each branch
                    // index is tied to that list order, so reordering the list without renumbering
                    // the branches assigns values to the wrong fields.
                    17 -> content = b_2.b(b_2.a(b_2.c(Content, true))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // eb.f_2.a reports a required field that is missing and never returns
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails(
                id = id ?: eb.f_2.a(reader, "id"),
                scheduledStreamId = scheduledStreamId ?: eb.f_2.a(reader, "scheduledStreamId"),
                title = title ?: eb.f_2.a(reader, "title"),
                description = description ?: eb.f_2.a(reader, "description"),
                duration = duration ?: eb.f_2.a(reader, "duration"),
                country = country ?: eb.f_2.a(reader, "country"),
                playbackURL = playbackURL ?: eb.f_2.a(reader, "playbackURL"),
                playbackId = playbackId ?: eb.f_2.a(reader, "playbackId"),
                status = status ?: eb.f_2.a(reader, "status"),
                scheduledDate = scheduledDate ?: eb.f_2.a(reader, "scheduledDate"),
                category = category,
                thumbnail = thumbnail ?: eb.f_2.a(reader, "thumbnail"),
                thumbnailUrl = thumbnailUrl ?: eb.f_2.a(reader, "thumbnailUrl"),
                languageCode = languageCode ?: eb.f_2.a(reader, "languageCode"),
                type = type ?: eb.f_2.a(reader, "type"),
                products = products ?: eb.f_2.a(reader, "products"),
                presenter = presenter ?: eb.f_2.a(reader, "presenter"),
                content = content
            )
        }

        /**
         * Writes every field name followed by its value in the same order as RESPONSE_NAMES,
         * including category and content even when they are null.
         */
        override fun toJson(
            writer: g_2,
            customScalarAdapters: y_2,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails
        ) {
            writer.l0("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id)
            writer.l0("scheduledStreamId")
            b_2.a.toJson(writer, customScalarAdapters, value.scheduledStreamId)
            writer.l0("title")
            b_2.a.toJson(writer, customScalarAdapters, value.title)
            writer.l0("description")
            b_2.a.toJson(writer, customScalarAdapters, value.description)
            writer.l0("duration")
            b_2.b.toJson(writer, customScalarAdapters, value.duration)
            writer.l0("country")
            b_2.a.toJson(writer, customScalarAdapters, value.country)
            writer.l0("playbackURL")
            b_2.a.toJson(writer, customScalarAdapters, value.playbackURL)
            writer.l0("playbackId")
            b_2.a.toJson(writer, customScalarAdapters, value.playbackId)
            writer.l0("status")
            StreamStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.l0("scheduledDate")
            b_2.g.toJson(writer, customScalarAdapters, value.scheduledDate)
            writer.l0("category")
            b_2.b(b_2.c(Category, true)).toJson(writer, customScalarAdapters, value.category)
            writer.l0("thumbnail")
            b_2.c(Thumbnail).toJson(writer, customScalarAdapters, value.thumbnail)
            writer.l0("thumbnailUrl")
            b_2.a.toJson(writer, customScalarAdapters, value.thumbnailUrl)
            writer.l0("languageCode")
            b_2.a.toJson(writer, customScalarAdapters, value.languageCode)
            writer.l0("type")
            Classification_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.l0("products")
            b_2.a(b_2.c(Product, true)).toJson(writer, customScalarAdapters, value.products)
            writer.l0("presenter")
            b_2.c(Presenter, true).toJson(writer, customScalarAdapters, value.presenter)
            writer.l0("content")
            b_2.b(b_2.a(b_2.c(Content, true))).toJson(writer, customScalarAdapters, value.content)
        }

    }

    /**
     * Presenter carries only __typename itself; its remaining data comes from the user details
     * fragment read over the same JSON object.
     */
    public object Presenter: a_2<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Presenter> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: y_2):
            com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Presenter {
            var __typename: String? = null
            while(true) {
                when (reader.e1(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind so the fragment adapter reads the same object from the start
            reader.i()
            // The rewind above lets this fragment adapter read the same object from its start, so
            // __typename and the presenter's fragment fields come from one JSON object; dropping
            // the rewind would leave the reader past the fields already consumed.
            val userDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Presenter(
                __typename = __typename ?: eb.f_2.a(reader, "__typename"),
                userDetails = userDetails
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: y_2,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Presenter
        ) {
            writer.l0("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields straight after __typename into the same object, with
            // no name of its own, mirroring how fromJson reads them from the shared object.
            UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
        }
    }

    /**
     * Category holds __typename plus the category details fragment parsed from the same object.
     */
    public object Category: a_2<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Category> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: y_2):
            com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Category {
            var __typename: String? = null
            while(true) {
                when (reader.e1(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds the reader to the start of this object so the category fragment adapter sees
            // every field, including those the loop above skipped over.
            reader.i()
            val categoryDetails =
                CategoryDetailsImpl_ResponseAdapter.CategoryDetails.fromJson(reader, customScalarAdapters)
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Category(
                __typename = __typename ?: eb.f_2.a(reader, "__typename"),
                categoryDetails = categoryDetails
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: y_2,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Category
        ) {
            writer.l0("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written inline into the category object rather than under a
            // separate key.
            CategoryDetailsImpl_ResponseAdapter.CategoryDetails.toJson(writer, customScalarAdapters,
                value.categoryDetails)
        }
    }

    /**
     * Thumbnail has no fragment and no rewind: url is its only field and is required, so a
     * thumbnail without url fails in fromJson.
     */
    public object Thumbnail: a_2<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Thumbnail> {
        public val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: f_2, customScalarAdapters: y_2):
            com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Thumbnail {
            var url: String? = null
            while(true) {
                when (reader.e1(RESPONSE_NAMES)) {
                    0 -> url = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Thumbnail(
                url = url ?: eb.f_2.a(reader, "url")
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: y_2,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Thumbnail
        ) {
            writer.l0("url")
            b_2.a.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Product holds __typename plus the product details fragment parsed from the same object.
     */
    public object Product: a_2<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Product> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: y_2):
            com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Product {
            var __typename: String? = null
            while(true) {
                when (reader.e1(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same rewind as in Presenter: without it the product fragment would be parsed from
            // wherever the __typename loop stopped.
            reader.i()
            val productDetails = ProductDetailsImpl_ResponseAdapter.ProductDetails.fromJson(reader, customScalarAdapters)
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Product(
                __typename = __typename ?: eb.f_2.a(reader, "__typename"),
                productDetails = productDetails
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: y_2,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Product
        ) {
            writer.l0("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields go inline after __typename, matching the shared-object read in
            // fromJson.
            ProductDetailsImpl_ResponseAdapter.ProductDetails.toJson(writer, customScalarAdapters,
                value.productDetails)
        }
    }

    /**
     * Content holds __typename plus the rich text details fragment parsed from the same object.
     */
    public object Content: a_2<com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Content> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: y_2):
            com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Content {
            var __typename: String? = null
            while(true) {
                when (reader.e1(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds before handing the same object to the rich-text fragment adapter, which
            // reads its own fields independently of the __typename loop.
            reader.i()
            val richTextDetails = RichTextDetailsImpl_ResponseAdapter.RichTextDetails.fromJson(reader,
                customScalarAdapters)
            return com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Content(
                __typename = __typename ?: eb.f_2.a(reader, "__typename"),
                richTextDetails = richTextDetails
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: y_2,
            value: com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetails.Content
        ) {
            writer.l0("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Rich text fragment fields are written inline into the content object after
            // __typename.
            RichTextDetailsImpl_ResponseAdapter.RichTextDetails.toJson(writer, customScalarAdapters,
                value.richTextDetails)
        }
    }
}
