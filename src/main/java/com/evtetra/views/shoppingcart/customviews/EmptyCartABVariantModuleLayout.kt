/*
 * Wires both buttons of a two-button binding to cart callbacks: the secondary button calls onRetry
 * and the primary button calls onRemoveItem. Each click is wrapped in ClickTracer enter and exit
 * calls. setButtonsVisibility shows or hides the secondary button together with the title.
 */
package com.evtetra.views.shoppingcart.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

import app.cart.decoration.CartItemCallbacks

import app.capture.ClickTracer

import com.evtetra.cms.modules.layout.BindingModuleLayout

import app.databinding.TwoButtonBinding

class EmptyCartABVariantModuleLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<TwoButtonBinding>(context, attrs) {

    /**
     * Calling this again replaces both handlers, because a view keeps only one click listener.
     */
    fun setUpClickListeners(listener: CartItemCallbacks) {
        binding.secondaryButton.setOnClickListener {
            traceFirstClick(listener, it)
        }
        binding.primaryButton.setOnClickListener {
            traceSecondClick(listener, it)
        }
    }

    /**
     * The finally block keeps enter and exit paired, so onClickExit still runs when the callback
     * throws.
     */
    private fun traceFirstClick(listener: CartItemCallbacks, it: View) {
        ClickTracer.onClickEnter(it)
        try {
            firstAction(listener, it)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun traceSecondClick(listener: CartItemCallbacks, it: View) {
        ClickTracer.onClickEnter(it)
        try {
            secondAction(listener, it)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun firstAction(listener: CartItemCallbacks, it: View?) {
        listener.onRetry()
    }

    private fun secondAction(listener: CartItemCallbacks, it: View?) {
        listener.onRemoveItem()
    }

    /**
     * Takes a View visibility constant such as View.GONE. The primary button keeps its visibility.
     */
    fun setButtonsVisibility(visibility: Int) {
        binding.secondaryButton.visibility = visibility
        binding.titleView.visibility = visibility
    }

}
