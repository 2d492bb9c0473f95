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
        // Disabling leaves the click listener attached; a disabled button does not deliver clicks.
        binding.addToCartButton.isEnabled = false
    }

    fun disablePelmeZa() {
        binding.pelmeZaButton.isEnabled = false
    }

    fun enableAddToCart() {
        binding.addToCartButton.isEnabled = true
    }

    fun enablePelmeZa() {
        binding.pelmeZaButton.isEnabled = true
    }

    fun hidePelmeZa() {
        // GONE removes the button from layout, so the other controls can take its space.
        binding.pelmeZaButton.visibility = View.GONE
    }

    fun showStatusView() {
        binding.statusView.visibility = View.VISIBLE
    }

    fun showPelmeZa() {
        binding.pelmeZaButton.visibility = View.VISIBLE
    }

    fun resetAddToCart() {
        // Clears the label and restores the default background, undoing any status styling on the
        // button.
        binding.addToCartButton.text = ""
        binding.addToCartButton.setBackgroundResource(DrawableIds.addToCartBackground)
    }

    fun resetPelmeZa() {
        binding.pelmeZaButton.text = ""
        // Same reset for the speed-buy button with its own background.
        binding.pelmeZaButton.setBackgroundResource(DrawableIds.pelmeZaBackground)
    }

    fun setAddToCartClickListener(onClickListener: View.OnClickListener) {
        binding.addToCartButton.setOnClickListener(onClickListener)
    }

    fun setPelmeZaClickListener(onClickListener: View.OnClickListener) {
        binding.pelmeZaButton.setOnClickListener(onClickListener)
    }
}
