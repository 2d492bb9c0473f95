/*
 * Shows an average rating as text, as an eighth-step rating bar and as a content description on
 * the root. setRating writes the text first, then quantises the rating and sets the description.
 */
package com.evtetra.v2.pdp.modules.zenteDex

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.AbstractZenteDexBinding
import app.resources9.ResourceIdsPrimary
import java.text.DecimalFormat

class ZenteDexModuleLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<AbstractZenteDexBinding>(context, attrs) {

    private fun setAccessibilityDescription(
        onAccessibilitySetup: (View) -> Unit,
        actualRating: Float, totalRatings: Int
    ) {
        binding.root.contentDescription =
            resources.getString(ResourceIdsPrimary.ratingDescription, actualRating, totalRatings)

        // The callback runs after the description is set, so it receives the root with that
        // description already in place.
        onAccessibilitySetup.invoke(binding.root)
    }

    private fun updateRating(
        averageRating: Float,
        totalRatings: Int,
        onAccessibilitySetup: (View) -> Unit
    ) {
        // For example, 3.7 / 0.125 = 29.6, plus 0.5 gives 30.1, truncated to 30 steps. The
        // description then reports 30 / 8 = 3.75, not the raw 3.7.
        val actualRating = (averageRating / (1f / STEPS_PER_STAR) + .5).toInt()

        binding.ratingBar.progress = actualRating

        setAccessibilityDescription(onAccessibilitySetup, actualRating / STEPS_PER_STAR.toFloat(), totalRatings)
    }

    fun setRating(
        averageRating: Float,
        totalRatings: Int,
        onAccessibilitySetup: (View) -> Unit
    ) {
        // With "#.0", one decimal is kept and a leading zero is dropped, so 0.5 shows as .5.
        val decimalFormat = DecimalFormat("#.0")
        binding.reviewCountText.text =
            resources.getString(ResourceIdsPrimary.ratingWithCount, decimalFormat.format(averageRating.toDouble()), totalRatings)
        updateRating(averageRating, totalRatings, onAccessibilitySetup)
    }

    fun setOnRootClickListener(onClickListener: View.OnClickListener) {
        binding.root.setOnClickListener(onClickListener)
    }

    companion object {
        private const val STEPS_PER_STAR = 8
    }
}
