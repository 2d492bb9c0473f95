package app.factory3

import app.converter.ModuleItem

/**
 * The review screen's module items, as built by a ProductReviewItemsBuilder.
 */
data class ReviewsDataSourceResult(
    val items: List<ModuleItem>
)
