/*
 * Shows one line that starts with a fixed resource title, optionally followed by the product
 * number, and can remove itself from the layout.
 */
package com.evtetra.v2.pdp.modules.ioaHeader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.binding3.SingleTextBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.resources9.ResourceIdsPrimary

class BrariRelModuleLayout constructor(
        context: Context, attrs: AttributeSet?
) : BindingModuleLayout<SingleTextBinding>(context, attrs) {

    fun setVisible(isVisible: Boolean) {
        binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setProductNumber(productNumber: String) {
        val currentlyLive = resources.getString(ResourceIdsPrimary.brariRelTitle)
        // An empty number gives the title alone; otherwise, for example, 12345 gives "<title> |
        // 12345", joined with a space, a bar and a space.
        val result = if (productNumber.isEmpty()) {
            currentlyLive
        } else {
            "$currentlyLive | $productNumber"
        }

        binding.textView.text = result
    }
}
