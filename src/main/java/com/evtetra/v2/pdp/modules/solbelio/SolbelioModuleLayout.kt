/*
 * Makes the module's moduleLayout view clickable, running a caller action between the click
 * tracer's enter and exit calls, and has accessibility report its label text as a button.
 */
package com.evtetra.v2.pdp.modules.solbelio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import app.binding3.SolbelioBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.capture.ClickTracer
import viewutils.ViewUtils2

class SolbelioModuleLayout constructor(
        context: Context,
        attrs: AttributeSet?
) : BindingModuleLayout<SolbelioBinding>(context, attrs) {

    // Runs the action between the click instrumentation callbacks.
    private fun trackClick(action: () -> Unit, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            invokeAction(action, view)
        } finally {
            // This call sits in finally, so the exit callback fires even if the action throws.
            ClickTracer.onClickExit()
        }
    }
    private fun invokeAction(action: () -> Unit, view: View) {
        action.invoke()
    }

    fun setActionClickListener(action: () -> Unit) {
        binding.moduleLayout.setOnClickListener { view ->
            trackClick(action, view)
        }
    }
    fun setupAccessibility() {
        val fromTheManufacturer = binding.labelText

        // Only the class name in the node info changes; the label's text and behaviour stay the
        // same.
        ViewUtils2.doOnAccessibilityNodeInfo(fromTheManufacturer) { info -> info.className = Button::class.java.name }
    }
}
