/*
 * Wraps an icon and a label in an offset-aware layout. It exposes setters for the icon, its tint,
 * the label text and style, and the visibility of the content view.
 */
package com.evtetra.views.common.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.checkout5.OffsetAwareBindingLayout
import app.databinding.ImageTextBinding2

class CommonImageWithTextLayout(
    context: Context,
    attrs: AttributeSet?
) : OffsetAwareBindingLayout<ImageTextBinding2>(context, attrs) {

    fun hideImage() {
        // Hides binding.content rather than binding.icon, and GONE also frees its space in the
        // layout.
        binding.content.visibility = GONE
    }

    fun showImage() {
        binding.content.visibility = VISIBLE
    }

    fun setImage(imageResId: Int) {
        binding.icon.setImageResource(imageResId)
    }

    /**
     * imageTint is a color resource id, resolved to a color before the filter is applied.
     */
    fun setImageTint(imageTint: Int) {
        binding.icon.setColorFilter(ContextCompat.getColor(context, imageTint))
    }

    fun setText(text: String) {
        binding.label.text = text
    }

    fun setTextStyle(textStyle: Int) {
        // textStyle is a style resource id.
        TextViewCompat.setTextAppearance(binding.label, textStyle)
    }
}
