/*
 * Exposes an opt-in checkbox row. Callers receive checked changes as a Boolean and can show or
 * hide the row.
 */
package com.evtetra.views.orderreview.customviews

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.databinding.OptionRowBindingBase

class PromotionalEmailOptInLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<OptionRowBindingBase>(context, attrs) {

    fun setOnCheckedListener(handler: (Boolean) -> Unit) {
        // Replaces any earlier listener, and the handler receives only the new checked state, not
        // the button.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> handler(isChecked) }
    }

    fun hideOptIn() {
        // Hides rowLayout and leaves the checkbox's checked state unchanged.
        binding.rowLayout.visibility = GONE
    }

    fun showOptIn() {
        binding.rowLayout.visibility = VISIBLE
    }
}
