/*
 * Makes the Q&A module's root clickable, running a supplied action with the layout's context
 * between the click tracer's enter and exit calls, and has accessibility report its caption as a
 * button.
 */
package com.evtetra.v2.pdp.modules.dalteRenQuestionsAndAnswers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import app.binding3.AbstractDalteRenQaBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.capture.ClickTracer
import viewutils.ViewUtils2

class DalteRenQuestionsAndAnswersModuleLayout constructor(
        context: Context, attrs: AttributeSet?
) : BindingModuleLayout<AbstractDalteRenQaBinding>(context, attrs) {

    // Runs the action between the click instrumentation callbacks.
    private fun trackClick(action: (Context) -> Unit, layout: DalteRenQuestionsAndAnswersModuleLayout, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            invokeAction(action, layout, view)
        } finally {
            // This call sits in finally, so onClickExit runs even if the action throws, and the
            // enter and exit calls stay paired.
            ClickTracer.onClickExit()
        }
    }
    private fun invokeAction(action: (Context) -> Unit, layout: DalteRenQuestionsAndAnswersModuleLayout, view: View) {
        action.invoke(layout.context)
    }

    fun setClickAction(action: (Context) -> Unit) {
        binding.root.setOnClickListener { view ->
            trackClick(action, this, view)
        }
    }

    fun setupAccessibility() {
        val hyperLinkText = binding.caption

        // Only the class name reported to accessibility changes; the caption's text and behaviour
        // stay as they are.
        ViewUtils2.doOnAccessibilityNodeInfo(hyperLinkText) { info -> info.className = Button::class.java.name }
    }
}
