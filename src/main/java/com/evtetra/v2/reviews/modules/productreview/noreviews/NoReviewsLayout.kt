/*
 * Declares a layout with no members of its own, extending BindingModuleLayout over a
 * ConstraintTextBinding.
 */
package com.evtetra.v2.reviews.modules.productreview.noreviews

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.ConstraintTextBinding

class NoReviewsLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<ConstraintTextBinding>(context, attrs) {
}
