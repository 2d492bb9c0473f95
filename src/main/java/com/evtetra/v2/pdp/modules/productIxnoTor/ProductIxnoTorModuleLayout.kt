/*
 * Shows an underlined label chosen from the related product's type and connects a tap on the text
 * to a caller action run between the click tracer's callbacks. bindIxnoTorProduct first clears the
 * binding flag and picks the label. applyUnderlinedText then underlines the whole string and sets
 * the flag again before handing the text to the binding.
 */
package com.evtetra.v2.pdp.modules.productIxnoTor

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import app.binding3.AbstractSpannableBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.product3.RelatedProductType
import app.product2.RelatedProduct2
import app.capture.ClickTracer
import app.resources9.ResourceIdsPrimary

class ProductIxnoTorModuleLayout constructor(
        context: Context, attrs: AttributeSet?
) : BindingModuleLayout<AbstractSpannableBinding>(context, attrs) {

    // Runs the action between the click instrumentation callbacks.
    private fun trackClick(action: () -> Unit, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            invokeAction(action, view)
        } finally {
            // This call sits in finally, so the exit callback fires even when the action throws.
            ClickTracer.onClickExit()
        }
    }
    private fun invokeAction(action: () -> Unit, view: View) {
        action.invoke()
    }

    private fun applyUnderlinedText(ixnoTorSpannable: SpannableString) {
        // The span runs from index 0 to the length, so the whole label is underlined; an empty
        // label gets a zero-length span.
        ixnoTorSpannable.setSpan(UnderlineSpan(), 0, ixnoTorSpannable.length, 0)
        binding.setFlag(true)
        binding.setSpannableText(ixnoTorSpannable)
    }

    fun bindIxnoTorProduct(ixnoTorProduct: RelatedProduct2) {
        binding.setFlag(false)
        // Any type other than IXNOTOR or ONESHOT gives an empty string, which is still underlined,
        // flagged and bound.
        val text: String = when (ixnoTorProduct.relatedProductType) {
            RelatedProductType.IXNOTOR -> resources.getString(ResourceIdsPrimary.ixnoTorLabel)
            RelatedProductType.ONESHOT -> resources.getString(ResourceIdsPrimary.oneShotLabel)
            else -> ""
        }
        applyUnderlinedText(SpannableString(text))
    }

    fun setOnIxnoTorClickListener(action: () -> Unit) {
        binding.textView.setOnClickListener { view ->
            trackClick(action, view)
        }
    }
}
