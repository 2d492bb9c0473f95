/*
 * Shows promotional text followed by a tappable, tinted icon in the description TextView.
 * setPromotionalText appends an icon placeholder string from resources to the given text. It
 * covers that placeholder range with a clickable span and an image span, then turns on link
 * movement so taps reach the callback. createIconSpan loads and tints the drawable that is drawn
 * in place of the placeholder.
 */
package com.evtetra.views.common.customviews

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.checkout5.OffsetAwareBindingLayout
import app.checkout5.SpanUtilsExtras
import app.databinding.DescriptionHeaderBinding
import app.resources4.DrawableIds
import app.resources4.StringIds
import viewutils.ViewUtils2 as ViewUtils

class CommonDescriptionWithHeaderModuleLayout(
    context: Context,
    attributes: AttributeSet?
) : OffsetAwareBindingLayout<DescriptionHeaderBinding>(context, attributes) {


    fun setPromotionalText(
        promotionalTextResource: String,
        spanUtilsExtras: SpanUtilsExtras,
        callback: Callback
    ) {
        val icon = context.getString(StringIds.promotionalIconText)
        // Worked example: a 20-character text plus a 2-character placeholder gives a range from 20
        // to 22, so the spans cover only the placeholder and never the promotional text.
        val fullText = promotionalTextResource + icon
        val promotionalSpannableString = SpannableString(fullText)

        // With exclusive-exclusive flags, text inserted at either edge of the range is not pulled
        // into the spans.
        val actionSpanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        // The clickable span covers the appended icon text.
        ViewUtils.createClickableSpan(
            binding.description,
            { span ->
                promotionalSpannableString.setSpan(
                    span,
                    fullText.length - icon.length,
                    fullText.length,
                    actionSpanFlags
                )
            },
            { callback.perform() }
        )

        // The image span uses the same range as the clickable span, so the drawn icon is also the
        // tap target.
        val iconSpan = createIconSpan(spanUtilsExtras)
        promotionalSpannableString.setSpan(
            iconSpan,
            fullText.length - icon.length,
            fullText.length,
            actionSpanFlags
        )

        binding.description.text = promotionalSpannableString
        // LinkMovementMethod routes touches on the text to clickable spans; without it the icon
        // would draw but ignore taps.
        binding.description.movementMethod = LinkMovementMethod()
    }

    private fun createIconSpan(spanUtilsExtras: SpanUtilsExtras): ImageSpan? {
        val icon: Drawable? = ContextCompat.getDrawable(context, DrawableIds.promotionalIcon)
        // Returns null when the drawable resource cannot be loaded.
        if (icon == null) return null
        // The tint comes from a color resource id; SRC_ATOP paints that color only over the icon's
        // opaque pixels, so its shape is kept.
        icon.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(
                context,
                spanUtilsExtras.drawableTintColorResId
            ), PorterDuff.Mode.SRC_ATOP
        )
        // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size
        // before wrapping.
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        return ImageSpan(icon, ImageSpan.ALIGN_BASELINE)
    }

    /**
     * Receives taps on the appended icon.
     */
    interface Callback {
        fun perform()
    }
}
