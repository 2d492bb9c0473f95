/*
 * Maps nullable reviews to a ContentReviewsBO with the count and average rating, or to a default
 * ContentReviewsBO when the input is null.
 */
package app.providers

import app.content.ContentReviewsBO
import com.evtetra.cms.datalayer.content.dto.Reviews
import com.evtetra.common.utils.converters.Converter

class ReviewsConverter : Converter<Reviews?, ContentReviewsBO> {

    override fun convert(
            value: Reviews?
    ) = value?.let { ContentReviewsBO(it.count, it.averageRating) } ?: ContentReviewsBO()
}
