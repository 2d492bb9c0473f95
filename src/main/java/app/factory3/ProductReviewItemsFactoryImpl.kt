/*
 * Creates a fresh builder for each call through the generated builder factory and chains its add
 * steps, so the call order is the item order.
 */
package app.factory3

import com.evtetra.v2.reviews.model.ProductReviewsModel

class ProductReviewItemsFactoryImpl(
    private val builderFactory: ProductReviewItemsBuilderFactory
) : ProductReviewItemsFactory {

    override fun buildSummary(productReviewsModel: ProductReviewsModel): ReviewsDataSourceResult {

        val builder: ProductReviewItemsBuilder = builderFactory.create(productReviewsModel)

        return with(builder) {
            // The summary holds only the reviews, or the no-reviews placeholder, plus a footer
            // when more pages remain.
            addReviews()
                .addReviewsFooter()
                .build()
        }
    }

    override fun buildFull(productReviewsModel: ProductReviewsModel): ReviewsDataSourceResult {
        val builder: ProductReviewItemsBuilder = builderFactory.create(productReviewsModel)
        return with(builder) {
            // Highlights must come before addWriteReviewItem, which searches for the last
            // highlight detail; secondary (pro) highlights come before primary (con) ones.
            addReviewsHeader()
                .addSecondaryHighlights()
                .addPrimaryHighlights()
                .addWriteReviewItem()
                .addExplanatoryMessage()
                .addReviews()
                .addReviewsFooter()
                .build()
        }
    }
}
