/*
 * Sold-out module whose only action is making its text visible; nothing here hides it again.
 */
package com.evtetra.v2.pdp.modules.productSoldOut

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.TextOnlyBinding

class ProductSoldOutModuleLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<TextOnlyBinding>(context, attrs) {

    fun showSoldOut() {
        binding.textView.visibility = View.VISIBLE
    }
}
