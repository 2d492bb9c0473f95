/*
 * Fills a two-text layout with a plain title and an HTML-formatted description. Callers can set
 * the container's padding from dimension resources and give both texts the same gravity.
 */
package com.evtetra.views.orderconfirmation.customviews

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import app.checkout5.OffsetAwareBindingLayout
import app.databinding.TwoTextBaseBinding

class CustomerAccountCreationInformationModuleLayout(
    context: Context,
    attrs: AttributeSet?
) : OffsetAwareBindingLayout<TwoTextBaseBinding>(context, attrs) {

    fun setDescription(description: String) {
        // The description is parsed as HTML, so markup in it is rendered rather than shown as raw
        // tags.
        binding.firstText.text = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
    }

    fun setTitle(text: String) {
        binding.secondText.text = text
    }

    fun setPaddingDimensions(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Each argument is a dimension resource id, not pixels. getDimension returns pixels as a
        // float that toInt truncates, so 16.75 becomes 16.
        resources.run {
            binding.container.setPadding(
                getDimension(left).toInt(),
                getDimension(top).toInt(),
                getDimension(right).toInt(),
                getDimension(bottom).toInt()
            )
        }
    }

    /**
     * alignment is a gravity value applied to both texts.
     */
    fun setViewsAlignment(alignment: Int) {
        binding.secondText.gravity = alignment
        binding.firstText.gravity = alignment
    }
}
