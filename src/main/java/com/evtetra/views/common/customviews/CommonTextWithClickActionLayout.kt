/*
 * Shows caller-built styled text in a label and turns on link movement, so clickable spans inside
 * that text respond to taps.
 */
package com.evtetra.views.common.customviews

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import app.checkout5.OffsetAwareBindingLayout
import app.databinding.TextWithClickBinding

class CommonTextWithClickActionLayout(
    context: Context,
    attributes: AttributeSet?
) : OffsetAwareBindingLayout<TextWithClickBinding>(context, attributes) {

    fun setBrandAndCategoryText(text: SpannableStringBuilder) {
        binding.label.text = text
        // The shared LinkMovementMethod instance is reused, so no new object is made per call.
        binding.label.movementMethod = LinkMovementMethod.getInstance()
    }

}
