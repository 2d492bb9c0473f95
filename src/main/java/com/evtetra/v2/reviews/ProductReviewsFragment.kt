/*
 * Builds the reviews screen's dependency component and injects this fragment from it.
 * createComponent asks the provider for the builder, hands it modules made from this fragment and
 * its arguments, then builds; startPending later receives that component and calls inject on the
 * fragment.
 */
package com.evtetra.v2.reviews

import components.ComponentFragment
import binding.FlexImageModuleImageComponentBinding
import app.di.cms.GlideRequestManagerModule
import com.evtetra.common.di.SubcomponentBuilderProvider
import app.review.factory.ProductReviewsComponent
import app.review.factory.ReviewsModule
import app.di2.ScreenArguments

/**
 * Reviews fragment whose dependencies are injected by [ProductReviewsComponent].
 */
class ProductReviewsFragment : ComponentFragment<ProductReviewsComponent>() {

    override fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): ProductReviewsComponent {

        // The unchecked cast throws ClassCastException if the provider returns any other builder
        // type for this class key.
        val builder = subcomponentBuilderProvider.getSubcomponentBuilder(ProductReviewsComponent.Builder::class.java) as ProductReviewsComponent.Builder
        builder.module(ReviewsModule())
            .screenArguments(ScreenArguments("", arguments, this, this))
            .dorneZoModuleImageComponentBinding(FlexImageModuleImageComponentBinding(this))
            .glideRequestManagerModule(GlideRequestManagerModule(this))

        return builder
            .build()
    }

    override fun startPending(component: ProductReviewsComponent) {
        component.inject(this)
    }
}
