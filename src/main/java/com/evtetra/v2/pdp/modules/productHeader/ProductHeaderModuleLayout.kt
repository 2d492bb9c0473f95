/*
 * Controls a product header that shows either a default header or a text headline, switched as a
 * pair so only one of them is visible. applyStyle tints the headline background and the arrow with
 * one color resource, then sets the headline text. Setting any headline also makes the root
 * visible again, which undoes hideLayout.
 */
package com.evtetra.v2.pdp.modules.productHeader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.binding3.ProductHeaderBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout

class ProductHeaderModuleLayout constructor(
        context: Context, attrs: AttributeSet?
) : BindingModuleLayout<ProductHeaderBinding>(context, attrs) {

    fun hideLayout() {
        binding.root.visibility = View.GONE
    }

    fun applyStyle(textResource: Int, colorResource: Int) {
        setTextBackground(colorResource)
        setArrowImageTint(colorResource)
        setHeadlineResource(textResource)
    }

    fun showLayout() {
        binding.root.visibility = View.VISIBLE
    }

    fun setHeadlineResource(headlineResource: Int) {
        // The resource ID is resolved to text here, so callers that already hold a string call
        // showHeadline directly.
        val text = resources.getString(headlineResource)
        showHeadline(text)
    }

    fun showHeadline(headlineText: String) {
        binding.root.visibility = View.VISIBLE
        binding.defaultHeader.visibility = View.GONE
        binding.headline.visibility = View.VISIBLE
        binding.headline.text = headlineText
    }

    fun showDefaultState() {
        // The root is made visible too, so showing the default state also reverses hideLayout.
        binding.root.visibility = View.VISIBLE
        binding.defaultHeader.visibility = View.VISIBLE
        binding.headline.visibility = View.GONE

    }

    fun setArrowImageTint(imageTint: Int) {
        // This takes a color resource ID, not a color value, and resolves it through ContextCompat
        // before use.
        binding.arrowImage.setColorFilter(ContextCompat.getColor(context, imageTint))
    }

    fun setTextBackground(backgroundColor: Int) {
        binding.headline.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    }
}
