/*
 * Immutable value for one catalog item: its identity, title, current and regular price, plus
 * optional image, stock, reviews, category, variant and child-site details, with custom properties
 * defaulting to empty.
 */
package com.garnora.granifysdk.models

import java.net.URL

data class Product(
    val sku: String,
    val productId: String,
    val title: String,
    val price: Price,
    val regularPrice: Price,
    val image: URL? = null,
    val stock: ProductStock? = null,
    val reviews: ProductReviews? = null,
    val category: String? = null,
    val subCategory: String? = null,
    val color: String? = null,
    val size: String? = null,
    val childSiteOwnerId: SiteIdentifier? = null,
    val customProperties: Map<String, StringOrInt> = emptyMap()
)
