/*
 * Defines the screen-scoped component for product reviews: its Builder takes the reviews module,
 * screen arguments, an image binding and a Glide request manager module, and the built component
 * fills a ProductReviewsFragment through inject.
 */
package app.review.factory

import com.evtetra.common.di.ScreenScope
import com.evtetra.v2.reviews.ProductReviewsFragment
import cms.fragment.CmsFragmentComponent
import components.BaseComponent
import components.BaseComponentBuilder
import app.di.cms.GlideRequestManagerModule
import app.di2.ScreenArguments
import binding.FlexImageModuleImageComponentBinding

@ScreenScope
interface ProductReviewsComponent : BaseComponent, CmsFragmentComponent {
    /**
     * Each setter returns the Builder, so all inputs can be chained before the component is built.
     */
    interface Builder : BaseComponentBuilder<ProductReviewsComponent> {
        fun module(module: ReviewsModule): Builder

        fun screenArguments(screenArguments: ScreenArguments): Builder

        fun dorneZoModuleImageComponentBinding(module: FlexImageModuleImageComponentBinding): Builder

        fun glideRequestManagerModule(module: GlideRequestManagerModule): Builder
    }

    fun inject(instance: ProductReviewsFragment)
}
