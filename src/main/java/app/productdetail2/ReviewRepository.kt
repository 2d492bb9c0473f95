package app.productdetail2

import app.repository.ProductDetailRepository
import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.questionsandanswers.model.QuestionAndAnswerResponseDTO
import com.evtetra.questionsandanswers.model.QuestionsAndAnswersRequestDTO
import io.reactivex.rxjava3.core.Single

class ReviewRepository(
    private val productDetailRepository: ProductDetailRepository
) : ReviewDataSource {

    /**
     * Always emits an empty response and never reads the product number.
     */
    override fun getReviewResponse(productNumber: String): Single<ProductReviewResponse> {
        return Single.just(ProductReviewResponse())
    }

    override fun getReviewOverview(productNumber: String): Single<ProductReviewOverview> {
        return productDetailRepository
            .fetchReviewOverview(productNumber)
            .onErrorReturnItem(ProductReviewOverview())
    }

    override fun getQuestionsAndAnswers(productNumber: String): Single<QuestionAndAnswerResponseDTO> {
        return productDetailRepository
            .fetchQuestionsAndAnswers(QuestionsAndAnswersRequestDTO(productNumber))
            .onErrorReturnItem(QuestionAndAnswerResponseDTO(emptyList()))
    }
}
