/*
 * Turns one ProductReviewsModel into an ordered list of module items for a reviews screen. Every
 * add method writes into one shared list and returns the builder so that calls chain, and the
 * order of the calls sets the order of the items. addWriteReviewItem looks backwards through the
 * list for the last highlight detail, so highlights must already be present when it runs. build
 * wraps the list it has gathered; the list is never cleared, so building again keeps the earlier
 * items.
 */
package app.factory3

import com.google.auto.factory.AutoFactory
import com.evtetra.v2.reviews.model.AdditionalReviewsRequest
import com.evtetra.v2.reviews.model.HighlightDetailsDTO
import com.evtetra.v2.reviews.model.HighlightHeaderDTO
import com.evtetra.v2.reviews.model.ProductReviewsModel
import com.evtetra.v2.reviews.model.moduledata.NoReviewsModel
import com.evtetra.v2.reviews.model.moduledata.ProductReviewItemModel
import com.evtetra.v2.reviews.model.moduledata.ProductReviewsFooterModel
import com.evtetra.v2.reviews.model.moduledata.ProductReviewsHeaderModel

import app.R
import explanatorymessage.ExplanatoryMessageModel
import review.highlights.ReviewHighlightDetail
import app.di.core.ReviewHighlightsHeaderModel
import app.converter.ModuleItem
import app.factory.config.ProductDetailSpacerModuleData

@AutoFactory(allowSubclasses = true)
class ProductReviewItemsBuilder(private val productReviewsModel: ProductReviewsModel) {

    /**
     * Shared accumulator for every add method; build hands this list to ReviewsDataSourceResult.
     */
    private val items: MutableList<ModuleItem> = mutableListOf()

    /**
     * Returns a fresh list with the header first, then one detail per DTO in input order; an empty
     * DTO list still yields the header on its own.
     */
    private fun addHighlights(
        proHighlightHeaderDTO: HighlightHeaderDTO,
        list: List<HighlightDetailsDTO>
    ): List<ModuleItem> {
        val items = mutableListOf<ModuleItem>()
        items.add(ReviewHighlightsHeaderModel(proHighlightHeaderDTO))
        list.forEach {
            items.add(ReviewHighlightDetail(it))
        }
        return items
    }

    /**
     * Scans from the end. After previous() the cursor sits before the found item, so nextIndex()
     * is that item's index: for example, [header, detailA, detailB, review] gives 2. With no
     * detail at all it returns -1.
     */
    private fun findLastHighlightIndex(): Int {
        val iterator: ListIterator<ModuleItem> = items.listIterator(items.size)

        while (iterator.hasPrevious()) {
            val item: ModuleItem = iterator.previous()
            if (item is ReviewHighlightDetail) {
                return iterator.nextIndex()
            }
        }

        return -1
    }

    fun addExplanatoryMessage(): ProductReviewItemsBuilder {
        val message: String? = productReviewsModel.explanatoryMessage
        // The message appears only when there is at least one review; a null or empty review list
        // drops it.
        if (message != null && !productReviewsModel.reviewsModels.isNullOrEmpty()) {
            this.items.add(
                ExplanatoryMessageModel(
                    sourceModuleForAnalytics = "PRODUCTDETAIL_MODULE_EXPLANATORY_MESSAGE",
                    iconResId = R.drawable.ic_explanatory_message,
                    explanatoryMessage = message
                )
            )
        }
        return this
    }

    fun addReviewsFooter(): ProductReviewItemsBuilder {
        val reviewSummary = productReviewsModel.productReviewHeaderData?.reviewSummary
        // Missing summary data counts as page 0 of 0 pages, which adds no footer.
        val reviewNextPage = reviewSummary?.page ?: 0
        val totalPages = productReviewsModel.productReviewHeaderData?.reviewSummary?.numPages ?: 0

        // A footer asking for more reviews is added only while the page is below the page count:
        // page 1 of 3 adds one, but page 3 of 3 does not.
        if (reviewNextPage < totalPages) {
            items.add(
                ProductReviewsFooterModel(
                    AdditionalReviewsRequest(
                        reviewNextPage,
                        totalPages
                    )
                )
            )
        }

        return this
    }

    // Inserts the spacer right after the last highlight detail, if there is one.
    fun addWriteReviewItem(): ProductReviewItemsBuilder {
        // With the last detail at index 2, the spacer is inserted at index 3, ahead of any items
        // added later; with no detail the list stays unchanged.
        if (findLastHighlightIndex() >= 0) {
            this.items.add(
                findLastHighlightIndex().plus(1),
                ProductDetailSpacerModuleData
            )
        }

        return this
    }

    fun addPrimaryHighlights(): ProductReviewItemsBuilder {
        // Reads the con fields, and nothing is added unless both the header and the detail list
        // are non-null.
        productReviewsModel.conHighlightHeaderDTO?.let { highlightHeaderDTO ->
            productReviewsModel.conHighlightDetailsDTO?.let { list ->
                items.addAll(
                    addHighlights(
                        highlightHeaderDTO,
                        list
                    )
                )
            }
        }
        return this
    }

    fun addSecondaryHighlights(): ProductReviewItemsBuilder {
        // Reads the pro fields, under the same rule that both the header and the details must be
        // non-null.
        productReviewsModel.proHighlightHeaderDTO?.let { highlightHeaderDTO ->
            productReviewsModel.proHighlightDetailsDTO?.let { list ->
                items.addAll(
                    addHighlights(
                        highlightHeaderDTO,
                        list
                    )
                )
            }
        }
        return this
    }

    fun addReviewsHeader(): ProductReviewItemsBuilder {
        val productReviewHeaderData = productReviewsModel.productReviewHeaderData
        // The header is added only when an average overall rating exists.
        if (productReviewHeaderData?.reviewStatistics?.averageOverallRating != null) {
            items.add(ProductReviewsHeaderModel(productReviewHeaderData))
        }
        return this
    }

    fun addReviews(): ProductReviewItemsBuilder {
        // A null review list adds nothing, while an empty one adds a single no-reviews
        // placeholder.
        productReviewsModel.reviewsModels
            ?.let { Reviews ->
                if (Reviews.isEmpty()) {
                    items.add(NoReviewsModel())
                } else {
                    Reviews.forEach {
                        items.add(
                            ProductReviewItemModel(review = it)
                        )
                    }
                }
            }
        return this
    }

    fun build(): ReviewsDataSourceResult {
        return ReviewsDataSourceResult(items)
    }
}
