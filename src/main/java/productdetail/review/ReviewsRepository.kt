package productdetail.review

import app.product2.ReportRequest2
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.questionsandanswers.model.ReportSubmissionResponseDTO
import io.reactivex.rxjava3.core.Single

/**
 * Repository to fetch reviews and report submission.
 */
interface ReviewsRepository {
    /** Submits a report */
    fun submitReport(request: ReportRequest2): Single<ReportSubmissionResponseDTO>
    /** Returns the review overview of a product for the given page */
    fun getReviews(productNumber: String, pageNumber: String): Single<ProductReviewOverview>
}
