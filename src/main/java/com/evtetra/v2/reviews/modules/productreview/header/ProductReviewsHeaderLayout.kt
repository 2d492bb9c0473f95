/*
 * Module layout that shows the product reviews header. bindReviewHeader wraps the given view in a
 * ProductViewHolder and hands it, with the geo-specific features, to a ProductReviewHeaderBinder.
 * It binds the overview only when the feature config allows it.
 */
package com.evtetra.v2.reviews.modules.productreview.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import binder.ProductReviewHeaderBinder
import com.evtetra.cms.modules.layout.BindingModuleLayout
import com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import app.binding3.AbstractRelativeLayoutBinding
import app.reviewsgeo.ProductReviewsGeoSpecificFeatures
import app.di6.ProductViewHolder

class ProductReviewsHeaderLayout(context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<AbstractRelativeLayoutBinding>(context, attrs) {

    /**
     * Set only by bindReviewHeader; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binder: ProductViewHolder

    fun bindReviewHeader(
        view: View,
        reviewHeader: ProductReviewOverview,
        productReviewsAndQandAFeatures: ProductReviewsQuestionsAndAnswersFeaturesConfig,
        productReviewsGeoSpecificFeatures: ProductReviewsGeoSpecificFeatures
    ) {
        binder = ProductViewHolder(view)

        with(binding) {
            with(ProductReviewHeaderBinder(binder, productReviewsGeoSpecificFeatures)) {
                // The header is only bound when the reviews feature is enabled
                if (productReviewsAndQandAFeatures.isEnabled()) {
                    // When the feature is off, nothing here resets the view, so content from an
                    // earlier bind stays.
                    bind(reviewHeader)
                }
            }
        }
    }
}
