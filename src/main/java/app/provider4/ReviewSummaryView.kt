/*
 * Lists the calls the presenter uses to update the review summary layout.
 */
package app.provider4

import app.module.ModuleView

import com.evtetra.productdetail.modules.reviewsummary.ReviewSummaryLayout

interface ReviewSummaryView : ModuleView<ReviewSummaryLayout> {
    fun setStars(stars: Float)
    fun showNoReviews()
    fun setBottomText(textRes: Int)
}
