/*
 * Holds one live stream's fields as an Apollo Fragment.Data value. Each nested class pairs a
 * __typename with a details object.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.evtetra.integratedexperience.graphql.type.Classification
import com.evtetra.integratedexperience.graphql.type.StreamStatus

import com.apollographql.apollo.api.Fragment

/**
 * Only category and content are nullable, so every other field must be given.
 */
data class LiveStreamDetails(
    val id: String,
    val scheduledStreamId: String,
    val title: String,
    val description: String,
    val duration: Int,
    val country: String,
    val playbackURL: String,
    val playbackId: String,
    val status: StreamStatus,
    val scheduledDate: Any,
    val category: Category?,
    val thumbnail: Thumbnail,
    val thumbnailUrl: String,
    val languageCode: String,
    val type: Classification,
    val products: List<Product>,
    val presenter: Presenter,
    val content: List<Content>?
) : Fragment.Data {
    /**
     * A stream may have no category, because the parent field is nullable.
     */
    data class Category(
        val __typename: String,
        val categoryDetails: CategoryDetails
    )

    data class Thumbnail(
        val url: String
    )

    data class Product(
        val __typename: String,
        val productDetails: ProductDetails
    )

    data class Presenter(
        val __typename: String,
        val userDetails: UserDetails
    )

    /**
     * The content list may be null, which is different from an empty list.
     */
    data class Content(
        val __typename: String,
        val richTextDetails: RichTextDetails
    )
}
