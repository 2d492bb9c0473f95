/*
 * Binds a product review summary. It sets a rating bar quantised to eighths, a review count, a
 * five-row star distribution built here and drawn by the statistics container, and a
 * recommended-percentage line. It also wires three buttons whose caller callbacks are wrapped in
 * ClickTracer enter/exit calls.
 */
package com.evtetra.v2.pdp.modules.productReview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.capture.ClickTracer
import com.evtetra.cms.modules.layout.BindingModuleLayout
import com.evtetra.common.dcp.model.review.RatingDistributionItem
import com.evtetra.common.dcp.model.review.ReviewStatistics
import app.binding3.AbstractProductReviewBinding
import app.resources9.ResourceIdsPrimary
import app.resources9.StringResourceIds
import reviews.statistics.ProductReviewStatisticsRowModel
import java.math.BigDecimal
import java.math.RoundingMode

class ProductReviewModuleLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<AbstractProductReviewBinding>(context, attrs) {

    /**
     * Hides countTextView, the view that bindStatistics writes into.
     */
    fun hideSummary() {
        binding.countTextView.visibility = View.GONE
    }

    /**
     * Always builds exactly five rows, from 5 stars down to 1. A star value absent from the list,
     * or a null list, shows count 0. If a value appears twice, only its first entry counts. The
     * rating number picks the plural form of each label, so 1 selects the singular.
     */
    fun bindRatingDistribution(ratings: List<RatingDistributionItem>?, totalRatings: Int) {
        val statItems = listOf(5, 4, 3, 2, 1).map { rating ->
            val realRating = ratings?.firstOrNull { it.ratingValue == rating }
            val starsLabel = context.resources.getQuantityString(StringResourceIds.starCount, rating, rating)
            ProductReviewStatisticsRowModel(starsLabel, realRating?.count ?: 0, rating)
        }
        binding.statisticsContainer.setRatingDistribution(statItems, totalRatings)
    }

    fun setAverageRating(averageRating: Float, totalRatings: Int) {
        // Rounds to the nearest eighth-star step. For example, 4.3 / 0.125 = 34.4, plus 0.5 gives
        // 34.9, and toInt truncates that to 34.
        binding.ratingBar.progress = (averageRating / (1.0 / 8.0) + .5).toInt()

        // The count text goes into emptyTextView.
        val textResource =
            resources.getString(ResourceIdsPrimary.reviewCount, totalRatings)
        binding.emptyTextView.text = textResource
    }

    fun bindStatistics(reviewStatistics: ReviewStatistics) {
        val recommendedCount = BigDecimal.valueOf(reviewStatistics.recommendedCount.toLong())
        val totalCount = BigDecimal.valueOf(reviewStatistics.totalReviewCount.toLong())
        // The percentage is recommended × 100 / total, rounded half-up to a whole number; 7 of 9
        // gives 77.78, shown as 78. A zero total yields "0" and skips the division, which would
        // otherwise throw ArithmeticException.
        val recommendedPercentage = if (reviewStatistics.totalReviewCount > 0) {
            recommendedCount.scaleByPowerOfTen(2).divide(totalCount, 0, RoundingMode.HALF_UP)
                .toPlainString()
        } else {
            "0"
        }
        // The format string receives both BigDecimal counts and the percentage, which already has
        // its % sign appended, in that order.
        binding.countTextView.text =
            String.format(
                context.getString(ResourceIdsPrimary.recommendedSummary),
                recommendedCount, totalCount, "$recommendedPercentage%"
            )
    }

    /**
     * onClickExit sits in finally, so every onClickEnter is paired with an exit even if the
     * callback throws. The reviews and write-review handlers repeat this pattern.
     */
    private fun onMoreInfoClicked(onClick: () -> Unit, v: View) {
        ClickTracer.onClickEnter(v)
        try {
            invokeMoreInfo(onClick, v)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun invokeMoreInfo(onClick: () -> Unit, v: View) {
        onClick.invoke()
    }

    fun setOnMoreInfoButtonClickListener(onClick: () -> Unit) {
        // The more-info callback is attached to writeButton.
        binding.writeButton.setOnClickListener { view -> onMoreInfoClicked(onClick, view) }
    }

    private fun onReviewsClicked(onClick: () -> Unit, v: View) {
        ClickTracer.onClickEnter(v)
        try {
            invokeReviews(onClick, v)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun invokeReviews(onClick: () -> Unit, v: View) {
        onClick.invoke()
    }

    fun setOnReviewsClickListener(action: () -> Unit) {
        // The reviews callback is attached to sortButton.
        binding.sortButton.setOnClickListener { view -> onReviewsClicked(action, view) }
    }

    private fun onWriteReviewClicked(onClick: () -> Unit, v: View) {
        ClickTracer.onClickEnter(v)
        try {
            invokeWriteReview(onClick, v)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun invokeWriteReview(onClick: () -> Unit, v: View) {
        onClick.invoke()
    }

    fun setOnWriteReviewButtonClickListener(action: () -> Unit) {
        // The write-review callback is attached to filterButton.
        binding.filterButton.setOnClickListener { view -> onWriteReviewClicked(action, view) }
    }
}
