/*
 * Shows a quantity spinner and a quantity text in a binding-backed module layout.
 * setQuantityOptions fills the spinner with 1 to the given maximum, preselects the current
 * quantity and sets its accessibility label. setSpinnerItemSelectionListener installs a listener
 * that reads the chosen value back from the spinner and passes it to the caller's action between
 * ClickTracer enter and exit calls.
 */
package com.evtetra.v2.pdp.modules.productQuantity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.capture.ClickTracer
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.ProductQuantityBinding
import app.resources9.ResourceIds
import app.resources9.ResourceIdsPrimary
import viewutils.ViewUtils2 as ViewUtils

private class SpinnerItemSelectedListener(private val action: (Int) -> Unit, private val layout: ProductQuantityModuleLayout) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        ClickTracer.onItemSelectedEnter(view, position)
        try {
            // Reads the selected item rather than using position, so the action gets the quantity
            // itself, not its index.
            val quantity = layout.binding.selectQuantity.selectedItem as Int
            action(quantity)
        } finally {
            ClickTracer.onItemSelectedExit()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

class ProductQuantityModuleLayout(context: Context,
                                  attrs: AttributeSet?) : BindingModuleLayout<ProductQuantityBinding>(context, attrs) {

    fun setQuantityInfo(layawayText: String?, quantity: Int) {
        binding.apply {
            // A null or empty layaway text yields an empty string; any other text is wrapped in
            // parentheses, e.g. "abc" becomes "(abc)".
            quantityText = if (layawayText.isNullOrEmpty()) "" else "($layawayText)"
            quantityValue = quantity
        }
    }

    fun setQuantityOptions(currentQuantity: Int, maxNumberForQuantity: Int) {
        // A maximum below 1 gives an empty list and so an empty spinner.
        val quantityOptions = (1..maxNumberForQuantity).toList()
        val quantityAdapter = createQuantityAdapter(quantityOptions)
        binding.selectQuantity.adapter = quantityAdapter
        // indexOf returns -1 when the current quantity is not among the options, and that is
        // clamped to 0, the first item; e.g. current 7 with maximum 5 selects 1.
        val initioalSelection = quantityOptions.indexOf(currentQuantity).coerceAtLeast(0)
        binding.selectQuantity.setSelection(initioalSelection)
        setupSpinnerAccessibility()
    }

    private fun createQuantityAdapter(quantityOptions: List<Int>): ArrayAdapter<Int> {
        return ArrayAdapter(context,
                            ResourceIds.spinner_quantity_row,
                            quantityOptions).also {
            it.setDropDownViewResource(ResourceIds.spinner_dropdown_item_quantity)
        }
    }

    fun setSpinnerItemSelectionListener(action: (Int) -> Unit) {
        binding.apply {
            selectQuantity.onItemSelectedListener = SpinnerItemSelectedListener(action, this@ProductQuantityModuleLayout)
        }
    }

    private fun setupSpinnerAccessibility() {
        with(binding) {
          ViewUtils.setAccessibilityInfo(selectQuantity) { info ->
              info.text = resources.getString(ResourceIdsPrimary.select_quantity_label)
          }
        }
    }
}
