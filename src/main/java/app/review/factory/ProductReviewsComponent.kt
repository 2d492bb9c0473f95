package app.review.factory

import com.evtetra.common.di.ScreenScope
import com.evtetra.v2.reviews.ProductReviewsFragment
import components.BaseComponent
import components.BaseComponentBuilder

/**
 * One component per screen scope; the reviews module must be supplied through the builder before
 * building.
 */
@ScreenScope
interface ProductReviewsComponent : BaseComponent {
    interface Builder : BaseComponentBuilder<ProductReviewsComponent> {
        fun module(module: ReviewsModule): Builder
    }

    fun inject(instance: ProductReviewsFragment)
}
