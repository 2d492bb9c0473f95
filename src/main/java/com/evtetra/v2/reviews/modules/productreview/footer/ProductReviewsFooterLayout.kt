/*
 * Module layout for the product reviews footer; it only fixes the binding type to
 * ReviewsFooterBaseBinding for BindingModuleLayout.
 */
package com.evtetra.v2.reviews.modules.productreview.footer

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.ReviewsFooterBaseBinding

class ProductReviewsFooterLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<ReviewsFooterBaseBinding>(context, attrs)
