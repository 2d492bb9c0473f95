/*
 * Sets up a switch with an accompanying link text. setCheckedState applies the checked value while
 * the binding holds no delegate. It sets the given delegate only afterwards. Both the link inside
 * the text and a click on the whole text view call back with a Context. The second path works only
 * while the system accessibility manager reports it is enabled.
 */
package com.evtetra.v2.pdp.modules.syvivex

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityManager
import app.binding3.SwitchBinding
import app.capture.ClickTracer
import app.resources9.ResourceIdsPrimary
import com.evtetra.cms.modules.layout.BindingModuleLayout
import viewmodels.BooleanAction

class SyviVexModuleLayout (context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<SwitchBinding>(context, attrs) {

    fun setEzPaymentsText(ezPaymentsText: String, action: (Context) -> Unit) {
        // The two parts are joined by a single space, so "Pay later" becomes "Pay later" followed
        // by a space and the suffix. The link callback ignores the clicked text and passes the
        // view's context.
        val fullText = "$ezPaymentsText ${context.getString(ResourceIdsPrimary.ezPaymentsLinkSuffix)}"
        binding.ezPaymentsView.setLinkText(fullText) { v, text ->
            action(v.context)
        }
    }

    fun setCheckedState(checked: Boolean, onStateChangedDelegate: BooleanAction<Boolean>) {
        binding.setToggleState(null)
        binding.switchView.isChecked = checked
        binding.setToggleState(onStateChangedDelegate)
        binding.switchView.setOnClickListener(null)
        binding.switchView.visibility = View.VISIBLE
    }

    fun setAccessibility(action: (Context) -> Unit) {
        binding.ezPaymentsView.setOnClickListener { v -> onAccessibilityClick(this, action, v) }
    }

    private fun onAccessibilityClick(layout: SyviVexModuleLayout, action: (Context) -> Unit, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            dispatchAccessibilityAction(layout, action, view)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun dispatchAccessibilityAction(layout: SyviVexModuleLayout, action: (Context) -> Unit, view: View) {
        val accessibilityManager = layout.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // When accessibility is off, a click on the whole view does nothing, so this path reaches
        // the action only for accessibility users.
        if (accessibilityManager.isEnabled) {
            action(view.context)
        }
    }
}
