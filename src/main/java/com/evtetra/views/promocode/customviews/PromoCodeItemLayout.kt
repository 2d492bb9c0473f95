/*
 * Shows one promo code row made of an icon and a title from the inflated binding. showSelected
 * gives the row its chosen look. resetOffset returns the row to the unchosen look and drops its
 * click delegate, so a reused row starts plain.
 */
package com.evtetra.views.promocode.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import app.checkout5.OffsetAwareBindingLayout

import app.resources4.StringIds

import app.databinding.ImageTextActionBinding

import viewmodels.ClickDelegate

class PromoCodeItemLayout(context: Context, attrs: AttributeSet): OffsetAwareBindingLayout<ImageTextActionBinding>(context, attrs) {

    /**
     * Both are assigned in onFinishInflate, so showSelected throws if it is called before
     * inflation finishes.
     */
    lateinit var promoCodeCheckIndicator: ImageView
    lateinit var promoCodeName: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        promoCodeCheckIndicator = binding.iconView
        promoCodeName = binding.titleView
    }

    @LayoutRes
    override fun getLayoutResourceId(): Int {
        return StringIds.promoCodeItemLayout
    }

    /**
     * Passes style code 1, the opposite of the 0 that resetOffset applies.
     */
    fun showSelected() {
        promoCodeCheckIndicator.visibility = View.VISIBLE
        updateTextStyle(1, promoCodeName)
    }

    /**
     * Runs the base reset first. INVISIBLE keeps the icon's space, so the title does not shift
     * between states.
     */
    override fun resetOffset() {
        super.resetOffset()
        binding.iconView.visibility = View.INVISIBLE
        updateTextStyle(0, binding.titleView)
        setRootClickDelegate(null)
    }

    /**
     * Sets the binding's clickHandler variable; null clears it.
     */
    fun setRootClickDelegate(clickHandler: ClickDelegate?) {
        binding.clickHandler = clickHandler
    }
}
