/*
 * A constraint layout that inflates a progress-module binding into itself and shows one row of
 * review statistics.
 */
package productreviews.widget

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding3.AbstractProgressModuleBinding

import reviews.statistics.ProductReviewStatisticsRowModel

class ReviewStatsView(context: Context) : ConstraintLayout(context) {

    private val binding: AbstractProgressModuleBinding =
        AbstractProgressModuleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both values go straight into the binding's variables; the inflated layout decides how they
     * are drawn.
     */
    fun bindStats(reviewStats: ProductReviewStatisticsRowModel, maximum: Int) {
        binding.model = reviewStats
        binding.maximum = maximum
    }

}
