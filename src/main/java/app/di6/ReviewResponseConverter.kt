/*
 * Turns a review service response into a ProductReviewOverview. The page, page count and rating
 * statistics are copied, and the review list keeps only APPROVED reviews. A null response is
 * replaced by an empty ReviewResponse, so an overview is always built. Review dates become epoch
 * milliseconds, and a date that fails to parse is logged and left null.
 */
package app.di6

import logging.Logger
import com.evtetra.common.utils.converters.Converter
import com.evtetra.productdetail.model.ReviewResponse
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.productdetail.model.dto.Review
import com.evtetra.productdetail.model.dto.ReviewStatistics
import com.evtetra.productdetail.model.dto.ReviewSummary
import com.evtetra.productdetail.model.dto.Reviewer
import java.text.SimpleDateFormat

class ReviewResponseConverter() : Converter<ReviewResponse, ProductReviewOverview> {

       override fun convert( response: ReviewResponse?): ProductReviewOverview {
           return buildOverview(response?: ReviewResponse())
    }

    private fun buildOverview(response: ReviewResponse): ProductReviewOverview {
        // reviewCount feeds both totalReviewCount and numReviews.
        return ProductReviewOverview(
                reviewSummary = ReviewSummary(
                        page = response.number,
                        reviews = response.toReviews(),
                        numPages = response.totalPages
                ),
                reviewStatistics = ReviewStatistics(
                        averageOverallRating = response.averageRating,
                        totalReviewCount = response.reviewCount
                ),
                numReviews = response.reviewCount
        )
    }

    // Only approved reviews are kept
    private fun ReviewResponse.toReviews(): List<Review> = reviews.mapNotNull { it.toReview() }

    private fun com.evtetra.productdetail.model.Review.toReview(): Review? {
        // Any status other than exactly "APPROVED" gives null, which mapNotNull drops. The
        // reviewer is built from the review's own id.
        return if(status == "APPROVED") Review(
                rating = rating.toInt(),
                id = id,
                reviewText= comment,
                reviewer = Reviewer(nickName, id, gender, age),
                submissionTime = try{
                    // The quoted 'Z' is matched as literal text, so the time is read in the JVM
                    // default time zone.
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(date).time
                }catch (e:Exception){
                    Logger.log("Could not parse the date of the review")
                    null
                },
                title = title,
        ) else null
    }

}
