/*
 * Shows one text label built from a format string resource that takes a quantity and a product
 * name.
 */
package com.evtetra.views.reservation

import android.content.Context
import android.util.AttributeSet

import com.evtetra.cms.modules.layout.BindingModuleLayout

import app.resources4.ResourceIds

import app.databinding.TextBinding2

class OmsItemInventoryPartialModuleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BindingModuleLayout<TextBinding2>(context, attrs) {

    /**
     * The count goes in as text. For example, 3 and "Lamp" become the format arguments "3" and
     * "Lamp".
     */
    fun showProductQuantity(availableQuantity: Int, productName: String) {
        binding.label.text = context.getString(ResourceIds.partialInventoryMessage, availableQuantity.toString(), productName)

    }

}
