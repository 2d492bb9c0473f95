/*
 * Wires the description view of a binding-backed module layout: clicks run a caller-supplied
 * action between ClickTracer start and end calls, and accessibility info reports the view with
 * Button's class name.
 */
package com.evtetra.v2.pdp.modules.productInformation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import app.capture.ClickTracer
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.AbstractProductInformationBinding
import viewutils.ViewUtils2 as ViewUtils

class ProductInformationModuleLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<AbstractProductInformationBinding>(context, attrs) {

    fun setInformationClickAction(action: () -> Unit) {
        with(binding) {
            descriptionView.setOnClickListener(View.OnClickListener {view ->
                ClickTracer.start(view)
                // The finally block makes ClickTracer.end run even when the action throws, so each
                // start is matched by an end.
                try {
                    action()
                } finally {
                    ClickTracer.end()
                }
            })
        }
    }

    fun setupAccessibility() {
        with(binding) {
            ViewUtils.setAccessibilityInfo(descriptionView) { info ->
                info.className = Button::class.java.name
            }
        }
    }
}
