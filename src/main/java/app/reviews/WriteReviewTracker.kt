/*
 * Tracks a "write a review" action by building a ProductActionPixel from the user id and product
 * number and posting it through ProductReviewsApi with a fixed country code.
 */
package app.reviews

import com.evtetra.productdetail.model.dto.ProductActionPixel
import com.evtetra.v2.reviews.api.ProductReviewsApi
import io.reactivex.rxjava3.core.Completable
import app.reviewreport.ReportReviewRepository
import java.util.Locale

/**
 * Sends the "write a review" tracking pixel.
 */
class WriteReviewTracker(
    private val api: ProductReviewsApi,
    private val reportReview: ReportReviewRepository
) {
    fun trackWriteReview(userId: String, productNumber: String): Completable {
        // Locale.ROOT keeps the result "JP" on every device locale; a locale-sensitive uppercase
        // can change letters, as in Turkish.
        val pixelCountry = "jp".uppercase(Locale.ROOT)
        return api.postWriteReviewPixel(pixelCountry, ProductActionPixel("writeareview", userId, productNumber))
    }

    companion object {

    }
}
