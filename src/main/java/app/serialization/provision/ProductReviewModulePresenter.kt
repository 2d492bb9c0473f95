/*
 * Binds a product's review statistics to the review module layout and wires up its buttons. The
 * feature flag decides whether the statistics summary is bound or hidden, and the more-info button
 * resets that same flag. Tapping the reviews area opens a link for the product number. Tapping
 * write review hands the whole model to WriteReviewUseCase.
 */
package app.serialization.provision

import app.module.BaseModelView
import app.productdetail2.ProductDetailNavigator
import app.ralrivex.BaseModuleView
import app.provider.FeatureFlag
import app.resources9.ResourceIds
import com.evtetra.v2.pdp.modules.productReview.ProductReviewModuleLayout

class ProductReviewModulePresenter(
        private val writeReviewUseCase: WriteReviewUseCase,
        private val pdpNavigator: ProductDetailNavigator,
        private val productReviewBindStrategy: FeatureFlag
) : BaseModuleView<ProductReviewModuleLayout, ProductReviewModel>() {

    override fun bindLayout(layout: ProductReviewModuleLayout, model: ProductReviewModel) {
        layout.binding.setReviewModel(model)
        layout.setAverageRating(
                model.reviewStatistics.averageOverallRating,
                model.reviewStatistics.totalReviewCount
        )
        layout.bindRatingDistribution(
                model.reviewStatistics.ratingDistribution?.ratingDistributionItems,
                model.reviewStatistics.totalReviewCount
        )

        if (productReviewBindStrategy.isEnabled()) {
            layout.bindStatistics(model.reviewStatistics)
        } else {
            layout.hideSummary()
        }

        // With zero reviews this bind sets no reviews listener, so the reviews area opens nothing.
        if (model.reviewStatistics.totalReviewCount > 0) {
            layout.setOnReviewsClickListener { navigateToReviews(model) }
        }
        layout.setOnMoreInfoButtonClickListener { onMoreInfoClicked() }
        layout.setOnWriteReviewButtonClickListener { onWriteReviewClicked(model) }
    }

    private fun navigateToReviews(model: ProductReviewModel) {
        pdpNavigator.showLink(
                   model.productNumber
        )
    }

    private fun onMoreInfoClicked() {
        productReviewBindStrategy.reset()
    }

    private fun onWriteReviewClicked(model: ProductReviewModel) {
        writeReviewUseCase.execute(model)
    }

    override fun getLayoutId(): Int {
        return ResourceIds.product_review_module
    }

    /**
     * Passes the one given presenter to the base binder.
     */
    class ProductReviewModulePresenterFactory(impl: ProductReviewModulePresenter)
        : BaseModelView.BaseViewBinder<ProductReviewModulePresenter, ProductReviewModel>(impl)
}
