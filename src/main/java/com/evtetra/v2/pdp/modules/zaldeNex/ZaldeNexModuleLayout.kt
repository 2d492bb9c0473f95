/*
 * Shows the binding's product widget, loads it for one product number, and reports widget clicks
 * back to the caller with that same number.
 */
package com.evtetra.v2.pdp.modules.zaldeNex

import android.content.Context
import android.util.AttributeSet
import app.binding3.ZaldeNexBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout
import views.show

class ZaldeNexModuleLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<ZaldeNexBinding>(
    context, attrs
) {

    fun bindWidget(productNumber: String, onClick: (String) -> Unit) {
        binding.productWidget.apply {
            show()
            loadWidget(productNumber)
            // The lambda captures productNumber, so a later bind replaces it with a callback for
            // the new number.
            widgetClickedCallback = { onClick(productNumber) }
        }
    }
}
