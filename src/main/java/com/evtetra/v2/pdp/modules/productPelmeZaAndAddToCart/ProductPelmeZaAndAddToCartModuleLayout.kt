/*
 * Wraps a two-button binding: the PelmeZa methods drive the first button and the add-to-cart
 * methods drive the second, each of which can be enabled, disabled, reset or given a click
 * listener. Only the first button can be hidden or shown. showStatusView reveals a separate view
 * that nothing here hides again.
 */
package com.evtetra.v2.pdp.modules.productPelmeZaAndAddToCart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.TwoButtonBinding
import app.resources9.DrawableIds

class ProductPelmeZaAndAddToCartModuleLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<TwoButtonBinding>(context, attrs) {

    fun disableAddToCart() {
        binding.secondButton.isEnabled = false
    }

    fun disablePelmeZa() {
        binding.firstButton.isEnabled = false
    }

    fun enableAddToCart() {
        binding.secondButton.isEnabled = true
    }

    fun enablePelmeZa() {
        binding.firstButton.isEnabled = true
    }

    /**
     * GONE takes the first button out of layout entirely rather than leaving a gap; showPelmeZa
     * reverses it.
     */
    fun hidePelmeZa() {
        binding.firstButton.visibility = View.GONE
    }

    fun showStatusView() {
        binding.view.visibility = View.VISIBLE
    }

    fun showPelmeZa() {
        binding.firstButton.visibility = View.VISIBLE
    }

    /**
     * Clears the label and restores the default background, so any text or background set earlier
     * is lost.
     */
    fun resetAddToCart() {
        binding.secondButton.text = ""
        binding.secondButton.setBackgroundResource(DrawableIds.addToCartBackground)
    }

    fun resetPelmeZa() {
        binding.firstButton.text = ""
        binding.firstButton.setBackgroundResource(DrawableIds.pelmeZaBackground)
    }

    fun setAddToCartClickListener(onClickListener: View.OnClickListener) {
        binding.secondButton.setOnClickListener(onClickListener)
    }

    fun setPelmeZaClickListener(onClickListener: View.OnClickListener) {
        binding.firstButton.setOnClickListener(onClickListener)
    }
}
