/*
 * Mutable holder that joins an explanatory message, the review overview, the review list and the
 * pro and con highlight data; every field is nullable and defaults to null, so it can start empty.
 */
package com.evtetra.v2.reviews.model

import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.productdetail.model.dto.Review

data class ProductReviewsModel(
    var explanatoryMessage: String? = null,
    var productReviewHeaderData: ProductReviewOverview? = null,
    var reviewsModels: List<Review>? = null,
    var proHighlightHeaderDTO: HighlightHeaderDTO? = null,
    var proHighlightDetailsDTO: List<HighlightDetailsDTO>? = null,
    var conHighlightHeaderDTO: HighlightHeaderDTO? = null,
    var conHighlightDetailsDTO: List<HighlightDetailsDTO>? = null
)
