/*
 * Builds the module items for reviews from a model, either as a short summary or as the full
 * layout.
 */
package app.factory3

import com.evtetra.v2.reviews.model.ProductReviewsModel

interface ProductReviewItemsFactory {
    fun buildSummary(productReviewsModel: ProductReviewsModel): ReviewsDataSourceResult
    fun buildFull(productReviewsModel: ProductReviewsModel): ReviewsDataSourceResult
}
