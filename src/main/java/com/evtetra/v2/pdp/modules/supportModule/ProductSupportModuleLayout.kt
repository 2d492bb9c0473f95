/*
 * Configures a product support block with a help button and a call-to-order button. Each click
 * listener wraps its callback between ClickTracer enter and exit calls. The exit call sits in a
 * finally block, so it runs even when the callback throws. Both buttons can be announced to
 * accessibility services as buttons. The call-to-order button can be hidden, and showMessageDialog
 * opens a one-button alert.
 */
package com.evtetra.v2.pdp.modules.supportModule

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import app.binding3.ProductSupportBinding
import app.capture.ClickTracer
import app.resources9.ResourceIdsPrimary
import com.evtetra.cms.modules.layout.BindingModuleLayout
import viewutils.ViewUtils2

class ProductSupportModuleLayout (context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<ProductSupportBinding>(context, attrs) {

    /**
     * GONE rather than INVISIBLE, so the button also stops taking layout space.
     */
    fun hideCallToOrderButton() {
        binding.layoutCallToOrderButton.visibility = View.GONE
    }

    /**
     * Sets the Button class name on both views' accessibility info so services announce them as
     * buttons.
     */
    fun setupAccessibilityRoles() {
        binding.layoutHelpButton.run {
            ViewUtils2.setAccessibilityInfo(this) { info ->
                info.className = Button::class.java.name
            }
        }
        binding.layoutCallToOrderButton.run {
            ViewUtils2.setAccessibilityInfo(this) { info ->
                info.className = Button::class.java.name
            }
        }
    }

    fun showMessageDialog() {
        // Requires the view to carry an Activity context; any other context makes this cast throw
        // ClassCastException.
        val activity = context as Activity
        AlertDialog.Builder(activity)
            .setMessage(ResourceIdsPrimary.supportDialogMessage)
            .setPositiveButton(ResourceIdsPrimary.dialogPositiveButton) {
                dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    fun setCallToOrderButtonOnClickListener(onCallToOrderButtonClick: () -> Unit) {
        binding.layoutCallToOrderButton.setOnClickListener { view ->
            onCallToOrderClick(onCallToOrderButtonClick, view)
        }
    }

    fun setHelpButtonOnClickListener(onHelpButtonClick: () -> Unit) {
        binding.layoutHelpButton.setOnClickListener { view ->
            onHelpClick(onHelpButtonClick, view)
        }
    }

    /**
     * Tracing wraps the dispatch step, so the enter and exit calls bracket the caller's callback.
     */
    private fun onCallToOrderClick(onCallToOrderButtonClick: () -> Unit, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            dispatchCallToOrderAction(onCallToOrderButtonClick, view)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun onHelpClick(onHelpButtonClick: () -> Unit, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            dispatchHelpAction(onHelpButtonClick, view)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun dispatchCallToOrderAction(onCallToOrderButtonClick: () -> Unit, view: View) {
        onCallToOrderButtonClick.invoke()
    }

    private fun dispatchHelpAction(onHelpButtonClick: () -> Unit, view: View) {
        onHelpButtonClick.invoke()
    }
}
