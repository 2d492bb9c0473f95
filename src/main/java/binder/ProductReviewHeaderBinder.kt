package binder

import app.components.RatingFormatter
import app.di6.ProductViewHolder
import app.reviewsgeo.ProductReviewsGeoSpecificFeatures
import com.evtetra.R
import com.evtetra.productdetail.model.dto.ProductReviewOverview

/**
 * Binds a product's review overview to the reviews header: the average rating (stars and
 * figure), the number of reviews and, per star value from five down to one, how many reviews gave
 * it (bar and count). The header layout may lack any of these views.
 */
class ProductReviewHeaderBinder(
    private val holder: ProductViewHolder,
    private val geoSpecificFeatures: ProductReviewsGeoSpecificFeatures
) {

    fun bind(overview: ProductReviewOverview) {
        val statistics = overview.reviewStatistics
        val average = statistics?.averageOverallRating ?: 0f
        val total = statistics?.totalReviewCount ?: overview.numReviews ?: 0

        holder.ratingBar?.rating = average
        holder.ratingLabelView?.text = RatingFormatter.decimalFormat.format(average)
        holder.reviewCountView?.let {
            it.text = it.resources.getQuantityString(R.plurals.review_count, total, total)
        }

        val items = statistics?.ratingDistribution?.ratingDistributionItems.orEmpty()
        val rows = listOf(
            holder.firstProgressBar to holder.firstProgressLabel,
            holder.secondProgressBar to holder.secondProgressLabel,
            holder.thirdProgressBar to holder.thirdProgressLabel,
            holder.fourthProgressBar to holder.fourthProgressLabel,
            holder.fifthProgressBar to holder.fifthProgressLabel,
        )
        rows.forEachIndexed { index, (bar, label) ->
            val stars = MAX_STARS - index
            val count = items.filter { it.ratingValue == stars }.sumOf { it.count }
            bar?.max = total
            bar?.progress = count
            label?.text = count.toString()
        }
    }

    private companion object {
        const val MAX_STARS = 5
    }
}
