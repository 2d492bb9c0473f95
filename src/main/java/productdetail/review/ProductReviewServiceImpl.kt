package productdetail.review

import app.product2.ReportRequest2
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.questionsandanswers.model.ReportSubmissionResponseDTO
import iu0.q_2

class ProductReviewServiceImpl(
    private val productDetailRepository: ProductDetailRepository
) : ReviewsRepository {

    /**
     * Makes no request and never uses the repository; returns ReportSubmissionResponseDTO.NO_OP
     * through q_2.just.
     */
    override fun submitReport(request: ReportRequest2): q_2<ReportSubmissionResponseDTO> {
        return q_2.just(ReportSubmissionResponseDTO.NO_OP)
    }

    /**
     * The page number is passed on unchanged as a string.
     */
    override fun getReviews(productNumber: String, pageNumber: String): q_2<ProductReviewOverview> {
        return productDetailRepository.getReviewOverview(productNumber, pageNumber)
    }

}
