/*
 * Implements ReviewsRepository on top of ProductDetailRepository: reviews come from its
 * getReviewOverview, while report submission answers at once with a fixed no-op result.
 */
package productdetail.review

import app.product2.ReportRequest2
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.questionsandanswers.model.ReportSubmissionResponseDTO
import io.reactivex.rxjava3.core.Single

class ProductReviewServiceImpl(
    private val productDetailRepository: ProductDetailRepository
) : ReviewsRepository {

    /**
     * Makes no request and never uses the repository; returns ReportSubmissionResponseDTO.NO_OP
     * through Single.just.
     */
    override fun submitReport(request: ReportRequest2): Single<ReportSubmissionResponseDTO> {
        return Single.just(ReportSubmissionResponseDTO.NO_OP)
    }

    override fun getReviews(productNumber: String, pageNumber: String): Single<ProductReviewOverview> {
        // The page string is forwarded unchanged, replacing the repository's default of "1".
        return productDetailRepository.getReviewOverview(productNumber, pageNumber)
    }

}
