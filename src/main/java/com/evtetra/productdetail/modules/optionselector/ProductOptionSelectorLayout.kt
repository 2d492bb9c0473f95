/*
 * Supplies ResourceIds.resIdG as the layout id for a BindingModuleLayout typed on
 * ReviewListBinding; the presenter reaches the list and text views through binding.
 */
package com.evtetra.productdetail.modules.optionselector

import android.content.Context
import android.util.AttributeSet
import databinding2.ReviewListBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.di6.ResourceIds

class ProductOptionSelectorLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<ReviewListBinding>(context, attrs) {

    override fun getLayoutResourceId(): Int =
        ResourceIds.resIdG
}
