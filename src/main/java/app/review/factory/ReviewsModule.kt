/*
 * Maps concrete review classes to the interfaces the reviews screen asks for; each function
 * returns its argument unchanged, typed as the interface.
 */
package app.review.factory

import app.di6.ReviewResponseConverter
import app.factory3.ProductReviewItemsFactory
import app.factory3.ProductReviewItemsFactoryImpl
import app.viewmodel.provision.ProductReviewsFragmentPresenter
import com.evtetra.cms.StateListener
import com.evtetra.common.utils.converters.Converter
import com.evtetra.productdetail.model.ReviewResponse
import com.evtetra.productdetail.model.dto.ProductReviewOverview

class ReviewsModule {
    /**
     * JvmStatic makes these companion bindings static on the JVM, while the converter binding
     * below is an instance member and is called on a ReviewsModule object.
     */
    companion object {
        @JvmStatic
        fun bindMediator(mediator: ProductReviewsFragmentPresenter): StateListener = mediator

        @JvmStatic
        fun bindDataSource(impl: ProductReviewItemsFactoryImpl): ProductReviewItemsFactory = impl
    }

    fun bindOverviewConverter(impl: ReviewResponseConverter):
        Converter<ReviewResponse, ProductReviewOverview> = impl
}
