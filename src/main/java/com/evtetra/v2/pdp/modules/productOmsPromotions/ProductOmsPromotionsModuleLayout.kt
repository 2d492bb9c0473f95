/*
 * Shows promotions by loading them into a caller-supplied adapter and binding that adapter as the
 * recycler binding's presenter.
 */
package com.evtetra.v2.pdp.modules.productOmsPromotions

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import com.evtetra.models.bo.checkout.promotions.ContentBO
import app.binding3.RecyclerBinding
import oms.promotions.PromotionsAdapter

class ProductOmsPromotionsModuleLayout(context: Context,
                                       attrs: AttributeSet?) : BindingModuleLayout<RecyclerBinding>(context, attrs) {

    fun setPromotions(listPromotions: List<ContentBO>, adapter: PromotionsAdapter) {
        // The adapter receives its list before it is assigned to the binding.
        adapter.setPromotions(listPromotions)
        binding.presenter = adapter

    }
}
