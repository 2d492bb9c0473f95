/*
 * Inflates its row container once and attaches it to itself. Each setRatingDistribution call
 * rebuilds the rows, adding one ReviewStatsView per model in list order.
 */
package com.evtetra.v2.pdp.modules.productReview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ReviewStatisticsBinding
import reviews.statistics.ProductReviewStatisticsRowModel
import productreviews.widget.ReviewStatsView

class ProductReviewStatisticsContainer(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: ReviewStatisticsBinding =
        ReviewStatisticsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRatingDistribution(list: List<ProductReviewStatisticsRowModel>, totalRatings: Int) {
        // Clearing first stops repeated calls from stacking duplicate rows; an empty list leaves
        // the container empty.
        binding.ratingRows.removeAllViews()
        for (model in list) {
            val statsView = ReviewStatsView(context)
            statsView.bindStats(model, totalRatings)
            binding.ratingRows.addView(statsView)
        }
    }
}
