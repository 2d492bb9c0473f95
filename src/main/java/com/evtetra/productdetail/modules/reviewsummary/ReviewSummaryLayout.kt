/*
 * Shows a review summary made of a rating bar, an average line and a title, each of which can be
 * set or hidden. The view references come from the binding in onFinishInflate, so every setter has
 * to run after inflation.
 */
package com.evtetra.productdetail.modules.reviewsummary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import app.di6.SizeIds

import com.evtetra.cms.modules.layout.BindingModuleLayout

import databinding2.ReviewSummaryBinding

class ReviewSummaryLayout(context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<ReviewSummaryBinding>(context, attrs) {
    /**
     * Adding this before truncating to Int rounds half up for non-negative values.
     */
    private val starOffset = 0.5f
    private lateinit var ratingStars: RatingBar
    private lateinit var bottomText: TextView
    private lateinit var subTitleText: TextView

    fun setBottomText(@StringRes textId: Int) {
        bottomText.setText(textId)
    }

    fun setStars(numStars: Float) {
        val resources = context.resources
        // Scales the star value by a float resource and rounds it to a progress step
        val max = ResourcesCompat.getFloat(resources, SizeIds.sizeXLarge)
        // With a divisor of 2, for example, 4.3 gives 2.15 + 0.5 = 2.65 and truncates to progress
        // 2, while 5.0 gives 3.0 and stays 3.
        ratingStars.progress = (numStars / max + starOffset).toInt()
    }

    fun hideSubTitle() {
        subTitleText.visibility = View.GONE
    }

    fun hideRatingStars() {
        ratingStars.visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lateinit fields are set here, so any setter called earlier throws
        // UninitializedPropertyAccessException.
        ratingStars = binding.ratingBar
        bottomText = binding.averageText
        subTitleText = binding.titleText
    }
}
