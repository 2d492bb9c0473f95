/*
 * Holds one statistics row made of a label, its count and a rating value.
 */
package reviews.statistics

data class ProductReviewStatisticsRowModel(val label: String, val count: Int, val ratingValue: Int)
